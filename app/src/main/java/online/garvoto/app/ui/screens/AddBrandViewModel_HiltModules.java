/*
 * Declares two Dagger modules that register AddBrandViewModel with Hilt's view-model lookup.
 * BindsModule puts the view model into the HiltViewModelMap under its class key, and KeyModule
 * adds the same class key to the matching key set.
 */
package online.garvoto.app.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddBrandViewModel_HiltModules {
  private AddBrandViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddBrandViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AddBrandViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddBrandViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true. What this contribution adds is the entry's class key.
      return true;
    }
  }
}
