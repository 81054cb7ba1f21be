/*
 * Supplies AddBookPresenter instances to Dagger. Each get() builds a new presenter around a model
 * taken from the provider, then applies the members injector to that instance and returns it.
 * create() is a static shorthand for the constructor.
 */
package com.cj.bm.librarymanager.mvp.presenter;

import com.cj.bm.librarymanager.mvp.model.AddBookModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddBookPresenter_Factory implements Factory<AddBookPresenter> {
  private final MembersInjector<AddBookPresenter> addBookPresenterMembersInjector;

  private final Provider<AddBookModel> modelProvider;

  public AddBookPresenter_Factory(
      MembersInjector<AddBookPresenter> addBookPresenterMembersInjector,
      Provider<AddBookModel> modelProvider) {
    // These asserts run only with JVM assertions enabled; without them a null is stored and only
    // surfaces when get() uses it.
    assert addBookPresenterMembersInjector != null;
    this.addBookPresenterMembersInjector = addBookPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddBookPresenter get() {
    return MembersInjectors.injectMembers(
        addBookPresenterMembersInjector, new AddBookPresenter(modelProvider.get()));
  }

  public static Factory<AddBookPresenter> create(
      MembersInjector<AddBookPresenter> addBookPresenterMembersInjector,
      Provider<AddBookModel> modelProvider) {
    return new AddBookPresenter_Factory(addBookPresenterMembersInjector, modelProvider);
  }
}
