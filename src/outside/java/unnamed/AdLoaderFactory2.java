/*
 * Builds a new sy8 on each call to b(), taking its eight constructor arguments in order from the
 * eight providers held in fields.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderFactory2 implements l4b {

    public final b5b appProvider;
    public final b5b sessionIdProvider;
    public final b5b adUnitIdProvider;
    public final b5b adConfigProvider;
    public final b5b adRequestHelperProvider;
    public final b5b configHolderProvider;
    public final b5b storeProvider;
    public final b5b schedulerProvider;

    public AdLoaderFactory2(b5b appProvider, b5b sessionIdProvider, b5b adUnitIdProvider, b5b adConfigProvider, b5b adRequestHelperProvider, b5b configHolderProvider, b5b storeProvider, b5b schedulerProvider) {
        this.appProvider = appProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.adConfigProvider = adConfigProvider;
        this.adRequestHelperProvider = adRequestHelperProvider;
        this.configHolderProvider = configHolderProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object b() {
        // Some providers are cast to a concrete type and read through that type's method; others
        // are read through b() and the result cast afterwards. A provider or value of the wrong
        // runtime type throws ClassCastException here.
        Context context = ((fy6) this.appProvider).a();
        String sessionId = ((lg7) this.sessionIdProvider).b();
        String adUnitId = (String) this.adUnitIdProvider.b();
        Object adConfigObj = this.adConfigProvider.b();
        qd7 adConfig = (qd7) adConfigObj;
        Object requestHelperObj = this.adRequestHelperProvider.b();
        hi9 requestHelper = (hi9) requestHelperObj;
        wg9 config = ((ng7) this.configHolderProvider).a();
        Object storeObj = this.storeProvider.b();
        e78 store = (e78) storeObj;
        Object schedulerObj = this.schedulerProvider.b();
        de7 scheduler = (de7) schedulerObj;
        // Arguments follow the field order, so any change to the sy8 constructor's parameters has
        // to be matched here.
        return new sy8(context, sessionId, adUnitId, adConfig, requestHelper, config, store, scheduler);
    }
}
