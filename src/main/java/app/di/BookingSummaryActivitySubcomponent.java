/*
 * Dagger Android injector builder type for BookingSummaryActivity, with an empty body.
 */
package app.di;

import com.selmeza.tazcara.ui.summary.BookingSummaryActivity;

public abstract class BookingSummaryActivitySubcomponent extends dagger.android.AndroidInjector.Builder<BookingSummaryActivity> {
}
