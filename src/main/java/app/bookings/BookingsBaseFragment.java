package app.bookings;

/**
 * Typed to BookingsFragment and declares nothing beyond its superclass.
 */
public abstract class BookingsBaseFragment extends ue.a.a_2<BookingsFragment> {

}
