/*
 * Dagger Android injector builder type for ContactUsActivity, with no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.contact_us.ContactUsActivity;

public abstract class ContactUsActivitySubcomponent extends dagger.android.AndroidInjector.Builder<ContactUsActivity> {
}
