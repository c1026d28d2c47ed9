package completeinfo;

import com.selmeza.tazcara.model.request.Book;

/**
 * The traveller details screen, told when the form's user details are valid.
 */
public interface CompleteUserInfoView {
    /**
     * The booking now carries valid name, phone and email of the traveller.
     */
    void onBookChanged(Book book);
}
