/*
 * Dagger factory for KeyModule's boolean. create() always returns one shared instance, and get()
 * and provide() both return KeyModule.provide(), which is always true.
 */
package online.garvoto.app.ui.screens;

import dagger.internal.Factory;

public final class AddBrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBrandViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AddBrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
