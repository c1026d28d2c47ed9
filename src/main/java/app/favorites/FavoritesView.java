package app.favorites;

import com.selmeza.tazcara.model.request.Book;

/**
 * What the favourites presenter asks of its screen.
 */
public interface FavoritesView {

    void reopen();

    void openBooking(Book book);
}
