/*
 * Dagger Android injector builder type for BookingSuccessActivity, adding no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.book_successfully.BookingSuccessActivity;

public abstract class BookingSuccessActivitySubcomponent extends dagger.android.AndroidInjector.Builder<BookingSuccessActivity> {
}
