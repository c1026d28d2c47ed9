/*
 * Dagger Android injector builder type for FavoritesActivity, adding no members of its own.
 */
package app.di;

import com.selmeza.tazcara.ui.favorites.FavoritesActivity;

public abstract class FavoritesActivitySubcomponent extends dagger.android.AndroidInjector.Builder<FavoritesActivity> {
}
