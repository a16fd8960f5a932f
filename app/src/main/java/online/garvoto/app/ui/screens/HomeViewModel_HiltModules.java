/*
 * Registers HomeViewModel with Hilt the same way AddBrandViewModel is registered. BindsModule
 * binds the HomeViewModel instance into the HiltViewModelMap under its class key, and KeyModule
 * contributes that class key to the key set.
 */
package online.garvoto.app.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body. Dagger binds the injected HomeViewModel as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
