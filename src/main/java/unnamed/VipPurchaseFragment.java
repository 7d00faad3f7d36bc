/*
 * Runs the VIP purchase screen. initViews gets an activity-scoped PurchaseSharedViewModel, fills
 * the product list, asks the screen's own view model to load products, then observes its prices,
 * subscription details and purchase-check results, plus the shared purchasing flag. initListeners
 * wires the close, subscription, one-time and note views to static handlers that call back into
 * the same view models. The price field is the state those two halves share: the subscription
 * observer writes it, and the note handler passes it to the terms screen.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.vip.VipModel;
import com.dorvetor.familyphotoframe.application.MyApplication;
import com.dorvetor.familyphotoframe.ui.activities.settings.terms.TermsConditionsActivity;

import java.util.ArrayList;
import java.util.List;

public final class VipPurchaseFragment extends PermissionFragment<VipPurchaseViewModel, VipPurchaseBinding> {
    /**
     * Holds the factory used to create this fragment.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance; it
     * stays null if initViews ran without an activity.
     */
    public PurchaseSharedViewModel viewModel2;
    public VipAdapter adapter;
    /**
     * Starts empty and is set from the third element of the subscription triple, so tapping the
     * note before that data arrives sends an empty price.
     */
    public String price = "";

    /**
     * Static accessors let the nested observer classes read and write the private-style price
     * field.
     */
    public static final String access$getPrice$p(VipPurchaseFragment fragment) {
        return fragment.price;
    }

    public static final void access$setPrice$p(VipPurchaseFragment fragment, String price) {
        fragment.price = price;
    }

    /**
     * Close handler: refreshes the shared view model, then turns off the stored show-purchase-VIP
     * flag through the preset store; the flag step is skipped when the fragment has no context.
     */
    public static final void initListeners$lambda$0(VipPurchaseFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PurchaseSharedViewModel sharedViewModel = this$0.viewModel2;
        if (sharedViewModel != null) {
            sharedViewModel.refresh();
        }
        Context context = this$0.getContext();
        if (context != null) {
            PresetManager presetManager = PresetManager.INSTANCE;
            PhotoFramePrefs presetStore = presetManager.getPresetStore(context);
            presetStore.setShowPurchaseVip(false);
        }
    }

    /**
     * Turns off the app-open ad on the application instance before the subscription flow starts.
     */
    public static final void initListeners$lambda$1(VipPurchaseFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MyApplication.Companion.getInstance().setAppOpenAdEnabled(false);
        ((VipPurchaseViewModel) this$0.getViewModel()).buySubscription(this$0.getActivity());
    }

    /**
     * Same as the subscription handler, but starts the one-time purchase flow.
     */
    public static final void initListeners$lambda$2(VipPurchaseFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MyApplication.Companion.getInstance().setAppOpenAdEnabled(false);
        ((VipPurchaseViewModel) this$0.getViewModel()).buyOneTime(this$0.getActivity());
    }

    /**
     * Opens the terms screen with the current price as the EXTRA_MONEY extra. CLEAR_TOP with
     * SINGLE_TOP reuses an existing terms activity already in the task instead of stacking a new
     * copy.
     */
    public static final void initListeners$lambda$3(VipPurchaseFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        if (context != null) {
            Intent intent = new Intent(context, TermsConditionsActivity.class);
            intent.putExtra("EXTRA_MONEY", this$0.price);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this$0.startActivity(intent);
        }
    }

    /**
     * Binds each clickable view to its static handler, passing this fragment explicitly.
     */
    @Override
    public void initListeners() {
        ((VipPurchaseBinding) getBinding()).buttonClose.setOnClickListener(view -> initListeners$lambda$0(this, view));
        ((VipPurchaseBinding) getBinding()).buttonSubscription.setOnClickListener(view -> initListeners$lambda$1(this, view));

        ((VipPurchaseBinding) getBinding()).buttonOneTime.setOnClickListener(view -> initListeners$lambda$2(this, view));

        ((VipPurchaseBinding) getBinding()).textNote.setOnClickListener(view -> initListeners$lambda$3(this, view));
    }

    /**
     * Sets up the list and view models, then registers every observer on the view lifecycle owner,
     * so the observers stop when the view is destroyed.
     */
    @Override
    public void initViews() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            viewModel2 = (PurchaseSharedViewModel) new ViewModelProvider(fragmentActivity).get(PurchaseSharedViewModel.class);
        }

        // The list is untyped: a bare Object comes first and a VipModel second, and VipAdapter
        // receives both in that order.
        List<Object> items = new ArrayList<>();
        items.add(new Object());
        items.add(
                new VipModel(
                        R.drawable.image_vip_4,
                        getString(R.string.text_vip_title_4)
                ));

        Context context = getContext();
        // Without a context the adapter and recycler are not set up, but product loading and all
        // observers below still run.
        if (context != null) {
            adapter = new VipAdapter(context, items);
            ((VipPurchaseBinding) getBinding()).recyclerInApp.setAdapter(adapter);
            ((VipPurchaseBinding) getBinding()).recyclerInApp.setLayoutManager(
                    new LinearLayoutManager(
                            context,
                            LinearLayoutManager.VERTICAL,
                            false
                    ));
            RecyclerView rcvInApp = ((VipPurchaseBinding) getBinding()).recyclerInApp;
            // Throws if the binding returned no recycler, before RecyclerViewUtils touches it.
            Intrinsics.checkNotNullExpressionValue(rcvInApp, "bindingView.recyclerInApp");
            RecyclerViewUtils.setup(rcvInApp);
        }

        ((VipPurchaseViewModel) getViewModel()).loadProducts();

        // Each one-time price becomes the button text followed by a space and the localized
        // suffix, e.g. "4.99" becomes "4.99 " plus that string.
        LiveData titleLiveData = ((VipPurchaseViewModel) getViewModel()).getOneTimePrice();
        LifecycleOwner titleOwner = getViewLifecycleOwner();
        titleLiveData.observe(titleOwner, new FunctionObserver(new Function1() {

            @Override
            public Object invoke(Object o1) {
                setButtonText((String) o1);
                return Unit.INSTANCE;
            }

            private final void setButtonText(String price) {
                ((VipPurchaseBinding) getBinding()).buttonOneTime
                        .setText(price + " " + getString(R.string.text_settings_one_time_purchase));
            }
        }));

        // The triple carries the subscription title, an optional content line and the price, in
        // that order.
        LiveData productLiveData = ((VipPurchaseViewModel) getViewModel()).getSubscriptionInfo();
        LifecycleOwner productOwner = getViewLifecycleOwner();
        productLiveData.observe(productOwner, new FunctionObserver(new Function1() {

            @Override
            public Object invoke(Object o1) {
                setProductInfo((Triple) o1);
                return Unit.INSTANCE;
            }

            private final void setProductInfo(Triple<String, String, String> triple) {
                ((VipPurchaseBinding) getBinding()).buttonSubscription.setTextTitle(triple.getFirst());
                ((VipPurchaseBinding) getBinding()).buttonSubscription
                        .setHasContent(!TextUtils.isEmpty(triple.getSecond()));
                ((VipPurchaseBinding) getBinding()).buttonSubscription.setTextContent(triple.getSecond());
                AppCompatImageView imgFree = ((VipPurchaseBinding) getBinding()).imageFree;
                Intrinsics.checkNotNullExpressionValue(imgFree, "bindingView.imageFree");
                // Reads back hasContent just set from the second element, so the free badge slides
                // in only when that content is non-empty.
                ViewAnimations.toggleSlide(imgFree, ((VipPurchaseBinding) getBinding()).buttonSubscription.getHasContent());

                // Stored so the note click handler can forward it to the terms screen.
                price = triple.getThird();
                // API 24 and later use the compact HTML mode with three note strings and underline
                // the third; older versions use the one-argument fromHtml and underline the second
                // string instead.
                if (ApiLevels.isApi24OrLater()) {
                    ((VipPurchaseBinding) getBinding()).textNote
                            .setText(Html.fromHtml(getString(R.string.text_note_1) + " " + price + " " + getString(
                                    R.string.text_note_2) + " <b><u>" + getString(R.string.text_note_3) +
                                    "</u></b>", Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((VipPurchaseBinding) getBinding()).textNote
                            .setText(Html.fromHtml(getString(R.string.text_note_1) + " " + price + " <b><u>" +
                                    getString(R.string.text_note_2) + "</u></b>"));
                }
            }
        }));

        // Every result is forwarded to the shared view model first; only a result whose first
        // element is true also refreshes it and hides the shop progress indicator.
        LiveData checkInAppLiveData = ((VipPurchaseViewModel) getViewModel()).getCheckInApp();
        LifecycleOwner checkInAppOwner = getViewLifecycleOwner();
        checkInAppLiveData.observe(checkInAppOwner, new FunctionObserver(new Function1() {

            @Override
            public Object invoke(Object o1) {
                handleResult((AddressPartition) o1);
                return Unit.INSTANCE;
            }

            private final void handleResult(AddressPartition checkInApp) {
                PurchaseSharedViewModel refreshViewModel = getViewModel2();
                if (refreshViewModel != null) {
                    refreshViewModel.setCheckInApp(checkInApp);
                }

                // Unboxes the first element, so it is expected to hold a non-null Boolean.
                if ((Boolean) checkInApp.getFirst()) {
                    PurchaseSharedViewModel viewModel1 = getViewModel2();
                    if (viewModel1 != null) {
                        viewModel1.refresh();
                    }

                    ShopViewModel shopViewModel = getSharedViewModel();
                    if (shopViewModel != null) {
                        shopViewModel.hideProgress();
                    }
                }
            }
        }));

        // Purchasing state is observed only when the activity-scoped view model exists and exposes
        // a non-null live data.
        PurchaseSharedViewModel viewModel = viewModel2;
        if (viewModel != null) {
            StateLiveData enabledLiveData = viewModel.getPurchasing();
            if (enabledLiveData != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                enabledLiveData.observe(viewLifecycleOwner, new FunctionObserver(new Function1() {

                    @Override
                    public Object invoke(Object o1) {
                        setEnabledState(((Boolean) o1).booleanValue());
                        return Unit.INSTANCE;
                    }

                    // While a purchase is in progress, only the subscription button is disabled.
                    private final void setEnabledState(boolean booleanValue) {
                        ((VipPurchaseBinding) getBinding()).buttonSubscription.setEnabled(!booleanValue);
                    }
                }));
            }
        }
    }

    @Override
    public Class<VipPurchaseViewModel> getViewModelClass() {
        return VipPurchaseViewModel.class;
    }

    @Override
    public VipPurchaseBinding inflateBinding() {
        // Inflates with the fragment's own layout inflater; the check throws if inflation returned
        // null.
        VipPurchaseBinding inflate = VipPurchaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Read by the purchase-check observer, which needs the activity-scoped view model.
     */
    public final PurchaseSharedViewModel getViewModel2() {
        return viewModel2;
    }

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor; the marker is only a signature tag.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final VipPurchaseFragment newInstance() {
            VipPurchaseFragment fragment = new VipPurchaseFragment();
            // An empty Bundle is attached so getArguments returns non-null on a new instance.
            fragment.setArguments(new Bundle());
            return fragment;
        }

        public Companion() {}
    }
}
