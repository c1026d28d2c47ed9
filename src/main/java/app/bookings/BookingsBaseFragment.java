/*
 * Abstract Dagger injector builder for BookingsFragment, with no members of its own.
 */
package app.bookings;

public abstract class BookingsBaseFragment extends dagger.android.AndroidInjector.Builder<BookingsFragment> {

}
