/*
 * Finds the country entry whose code matches a locale's country and posts it, paired with that
 * locale, to the view model's selectedLocale. On error it posts a null entry with the locale.
 */
package com.ai.guard.taltelor.viewmodel;

import com.belvovia.common.rxjava.BaseSubscriber;
import android.util.Pair;

import com.ai.addx.model.response.CountryListResponse;

import java.util.Locale;

final class CountryLookupObserver extends BaseSubscriber<CountryListResponse> {
    final AccountViewModel viewModel;
    final Locale locale;

    CountryLookupObserver(AccountViewModel viewModel, Locale locale) {
        this.viewModel = viewModel;
        this.locale = locale;
    }

    @Override
    public void doOnError(Throwable e) {
        viewModel.selectedLocale.postValue(new Pair<>(null, locale));
    }

    @Override
    public void doOnNext(CountryListResponse response) {
        // Posts once for each entry whose code equals locale.getCountry(), so duplicate codes post
        // several times and no match posts nothing.
        for (int i = 0; i < response.getData().size(); i++) {

            if (response.getData().get(i).getCode().equals(locale.getCountry())) {
                viewModel.selectedLocale.postValue(new Pair<>(response.getData().get(i), locale));
            }

        }
    }
}
