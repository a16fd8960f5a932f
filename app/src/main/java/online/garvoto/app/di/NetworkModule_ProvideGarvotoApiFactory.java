/*
 * Supplies the GarvotoApi binding. Each get() asks its provider for a Retrofit, passes it to
 * NetworkModule.INSTANCE.provideGarvotoApi, and null-checks the result. Whether the same Retrofit
 * or API object is reused depends on the provider and the module method; this factory caches
 * nothing.
 */
package online.garvoto.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.garvoto.app.data.api.GarvotoApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGarvotoApiFactory implements Factory<GarvotoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGarvotoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarvotoApi get() {
    // The provider is queried again on every call, so each get() goes through the module method
    // anew.
    return provideGarvotoApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGarvotoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGarvotoApiFactory(retrofitProvider);
  }

  public static GarvotoApi provideGarvotoApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws here, so no null
    // GarvotoApi ever reaches a dependent such as BrandRepository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGarvotoApi(retrofit));
  }
}
