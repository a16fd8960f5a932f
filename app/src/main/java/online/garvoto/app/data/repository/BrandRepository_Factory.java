package online.garvoto.app.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.garvoto.app.data.api.GarvotoApi;

/**
 * Each get() builds a new BrandRepository. Whether the GarvotoApi is shared is decided by the
 * provider.
 */
public final class BrandRepository_Factory implements Factory<BrandRepository> {
  private final Provider<GarvotoApi> apiProvider;

  public BrandRepository_Factory(Provider<GarvotoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BrandRepository get() {
    return newInstance(apiProvider.get());
  }

  public static BrandRepository_Factory create(Provider<GarvotoApi> apiProvider) {
    return new BrandRepository_Factory(apiProvider);
  }

  public static BrandRepository newInstance(GarvotoApi api) {
    return new BrandRepository(api);
  }
}
