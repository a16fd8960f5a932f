/*
 * Builds AddBrandViewModel instances for Dagger. Each get() asks the repository provider for a
 * BrandRepository and passes it to newInstance, so every call yields a new view model over
 * whatever repository the provider returns.
 */
package online.garvoto.app.ui.screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.garvoto.app.data.repository.BrandRepository;

public final class AddBrandViewModel_Factory implements Factory<AddBrandViewModel> {
  private final Provider<BrandRepository> repositoryProvider;

  public AddBrandViewModel_Factory(Provider<BrandRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBrandViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddBrandViewModel_Factory create(Provider<BrandRepository> repositoryProvider) {
    return new AddBrandViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static AddBrandViewModel newInstance(BrandRepository repository) {
    return new AddBrandViewModel(repository);
  }
}
