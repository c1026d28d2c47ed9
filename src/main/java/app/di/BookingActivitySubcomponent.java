/*
 * Dagger Android injector builder type for BookingActivity, with no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.booking.BookingActivity;

public abstract class BookingActivitySubcomponent extends dagger.android.AndroidInjector.Builder<BookingActivity> {
}
