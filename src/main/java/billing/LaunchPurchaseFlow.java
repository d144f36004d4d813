/*
 * Starts a purchase for one product passed to b, using billingService's billing client. It puts
 * the product and an offer token into a one-item parameter list, checks that list, and builds
 * billingFlowParams. It then tests the client's state and flags in a fixed order; the first
 * failing test picks a b_2 result and passes it on with an event code. If every test passes, it
 * builds a Bundle of extras and asks the client for a buy-intent future. It waits up to 5000 ms
 * for that future, then starts ProxyBillingActivity with the returned PendingIntent. Every path
 * that does not throw returns fe.k_2.a.
 */
package billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import b9.d1_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import d3.u_2;

import app.billing.purchase.e0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import myads.adcode.base.StartOneAdActivity;

public final class LaunchPurchaseFlow extends re.i_2 implements qe.l {
    /**
     * Set to null by the only constructor. Copied into billingFlowParams.b, which becomes the
     * "accountId" bundle entry only when non-empty.
     */
    public final String accountId;
    /**
     * Set to null by the only constructor. When non-null it replaces the account id that is copied
     * into billingFlowParams.b.
     */
    public final String obfuscatedProfileId;

    /**
     * Supplies the intent read for "PROXY_PACKAGE". It is also the context that starts
     * ProxyBillingActivity on success.
     */
    public final Activity activity;
    /**
     * Fixed to "inapp" by the constructor. It decides whether the offer token is taken from the
     * first subscription offer.
     */
    public final String productType;
    public final BillingService billingService;

    /**
     * The StartOneAdActivity is kept as the plain Activity used for the intent lookup and for
     * starting the purchase screen.
     */
    public LaunchPurchaseFlow(BillingService billingService, StartOneAdActivity startOneAdActivity) {
        super(1);
        this.billingService = billingService;

        this.activity = startOneAdActivity;
        this.productType = "inapp";
        this.accountId = null;
        this.obfuscatedProfileId = null;
    }

    @Override
    public final Object b(Object obj) {

        h3.k_2 product = (h3.k_2) obj;
        // A null product skips the whole flow: nothing reaches the billing client and the method
        // only returns fe.k_2.a.
        if (product != null) {
            List productDetailsParamsList = new ArrayList();

            h3.i_2.a_2.a_3 productDetailsParamBuilder = new h3.i_2.a_2.a_3();
            productDetailsParamBuilder.a = product;
            // The token comes from the product's a() details when they exist. The "subs" branch
            // below may replace it.
            if (product.a() != null) {
                String offerToken = product.a().d;
                productDetailsParamBuilder.b = offerToken;
            }

            if (re.h.a(this.productType, "subs")) {
                List offers = product.i;

                if (offers != null) {
                    // Takes the first offer only when u_2.c(offers) is non-negative, otherwise
                    // null, so an empty offer list leaves the earlier token unchanged.
                    h3.k_2.d_2 firstOffer = (h3.k_2.d_2) (u_2.c(offers) >= 0 ? offers.get(0) : null);
                    if (firstOffer != null) {
                        String offerToken = firstOffer.a;
                        productDetailsParamBuilder.b = offerToken;
                    }
                }
            }

            // Both checks throw out of b to the caller. A product with neither a.a() token nor a
            // first-offer token fails at the offerToken check.
            if (productDetailsParamBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (productDetailsParamBuilder.b == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
            h3.i_2.a_2 productDetailsParams = new h3.i_2.a_2(productDetailsParamBuilder);
            productDetailsParamsList.add(productDetailsParams);

            // The later checks and billingFlowParams.e work on this copy, not on the list that was
            // built.
            ArrayList productDetailsParamsCopy = new ArrayList(productDetailsParamsList);

            String usedObfuscatedAccountId = this.accountId;
            if (usedObfuscatedAccountId == null) {
                usedObfuscatedAccountId = null;
            }
            String usedObfuscatedProfileId = this.obfuscatedProfileId;
            if (usedObfuscatedProfileId != null) {
                usedObfuscatedAccountId = usedObfuscatedProfileId;
            }


            boolean hasProducts = !productDetailsParamsCopy.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }

            h3.i_2.a_2 firstProductDetailsParams = (h3.i_2.a_2) productDetailsParamsCopy.get(0);

            // Every entry must be non-null. Each entry after index 0 must have the same type field
            // d as the first, unless its own type is "play_pass_subs".
            for (int i = 0; i < productDetailsParamsCopy.size(); i++) {
                h3.i_2.a_2 itemProductDetailsParams = (h3.i_2.a_2) productDetailsParamsCopy.get(i);
                if (itemProductDetailsParams == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    h3.k_2 itemProduct = itemProductDetailsParams.a;
                    h3.k_2 firstProduct = firstProductDetailsParams.a;
                    if (!itemProduct.d.equals(firstProduct.d) && !itemProduct.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }


            // The package-name match is skipped for a pair when either the first or the current
            // entry has type "play_pass_subs". Otherwise each optString("packageName") must equal
            // the first entry's value.
            String packageName = firstProductDetailsParams.a.b.optString("packageName");
            Iterator it = productDetailsParamsCopy.iterator();

            while (it.hasNext()) {
                h3.i_2.a_2 itemProductDetailsParams = (h3.i_2.a_2) it.next();
                if (!(firstProductDetailsParams.a.d.equals("play_pass_subs") || itemProductDetailsParams.a.d.equals("play_pass_subs"))
                        && !packageName.equals(itemProductDetailsParams.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }

            h3.i_2 billingFlowParams = new h3.i_2();
            // True only when the list is non-empty and the first product's packageName string is
            // non-empty. Because it counts toward hasExtraParams below, a product with a package
            // name needs bClient.k.
            billingFlowParams.a = hasProducts && !((h3.i_2.a_2) productDetailsParamsCopy.get(0)).a.b.optString("packageName").isEmpty();
            billingFlowParams.b = usedObfuscatedAccountId;
            billingFlowParams.c = null;

            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);

            if (hasOldPurchase && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            // The subscription-update values stay empty. Token a and id b are null and both mode
            // values are 0, so no proration or old-purchase entries reach the bundle.
            h3.i_2.b_2 subscriptionUpdateParams = new h3.i_2.b_2();
            subscriptionUpdateParams.a = null;
            subscriptionUpdateParams.c = 0;
            subscriptionUpdateParams.d = 0;
            subscriptionUpdateParams.b = null;

            billingFlowParams.d = subscriptionUpdateParams;
            billingFlowParams.f = new ArrayList();
            billingFlowParams.g = false;
            billingFlowParams.e = w8.e_2.u(productDetailsParamsCopy);

            h3.e_2 bClient = this.billingService.mBillingClient;

            // The flow runs only when bClient.d exists and its v, read as e0, has a non-null a.
            // Otherwise it reports b_2.q with event code 12, and this branch does not call
            // bClient.f.
            if (bClient.d != null && ((e0) bClient.d.v).a != null) {
                com.android.billingclient.api.a_2 billingResult;

                // When bClient.c() is false the result is b_2.j with event code 2. No bundle is
                // built.
                if (!bClient.c()) {
                    billingResult = com.android.billingclient.api.b_2.j;
                    bClient.f.a(d1_2.c(2, 2, billingResult));
                } else {
                    ArrayList dedupedSkuDetailsList = new ArrayList();


                    // billingFlowParams.f was set to a new empty list above, so this list starts
                    // empty and skuDetails below is null.
                    dedupedSkuDetailsList.addAll(billingFlowParams.f);
                    w8.e_2 dedupedProductDetailsParamsList = billingFlowParams.e;

                    Iterator skuDetailsIterator = dedupedSkuDetailsList.iterator();
                    SkuDetails skuDetails = (SkuDetails) (skuDetailsIterator.hasNext() ? skuDetailsIterator.next() : null);

                    Iterator paramsIterator = dedupedProductDetailsParamsList.iterator();
                    h3.i_2.a_2 firstItemParams = (h3.i_2.a_2) (paramsIterator.hasNext() ? paramsIterator.next() : null);

                    // Purchases described by SkuDetails are not supported by this flow
                    if (skuDetails != null) {
                        throw null;
                    }
                    // The first entry's id c and type d are sent with both request kinds below.
                    h3.k_2 productDetails = firstItemParams.a;
                    String productId = productDetails.c;
                    String productType = productDetails.d;

                    // Subscription purchases need bClient.i; without it the result is b_2.l, event
                    // code 9.
                    if (productType.equals("subs") && !bClient.i) {
                        int poolSize = w8.p_2.a;
                        if (Log.isLoggable("BillingClient", 5)) {
                        }
                        billingResult = com.android.billingclient.api.b_2.l;
                        bClient.f.a(d1_2.c(9, 2, billingResult));
                    } else {
                        // Becomes 1 as soon as any optional value is set: account or profile id,
                        // external transaction id b, either mode value, flag a or flag g. For
                        // example, a product with a packageName sets flag a, giving 1.
                        int hasExtraParams = (billingFlowParams.b == null && billingFlowParams.c == null
                                && billingFlowParams.d.b == null && billingFlowParams.d.c == 0
                                && billingFlowParams.d.d == 0
                                && !billingFlowParams.a && !billingFlowParams.g) ? 0 : 1;
                        // Any extra value needs bClient.k; without it the result is b_2.f with
                        // event code 18.
                        if (hasExtraParams != 0 && !bClient.k) {
                            int poolSize = w8.p_2.a;
                            if (Log.isLoggable("BillingClient", 5)) {
                            }
                            billingResult = com.android.billingclient.api.b_2.f;
                            bClient.f.a(d1_2.c(18, 2, billingResult));
                        } else if (dedupedSkuDetailsList.size() > 1 && !bClient.o) {
                            int poolSize = w8.p_2.a;
                            if (Log.isLoggable("BillingClient", 5)) {
                            }
                            billingResult = com.android.billingclient.api.b_2.m;
                            bClient.f.a(d1_2.c(19, 2, billingResult));
                        } else if (dedupedProductDetailsParamsList.isEmpty() || bClient.p) {

                            Future buyIntentFuture;
                            // The same 5000 is passed to bClient.i and used as the wait in
                            // milliseconds on the future.
                            int GET_BUY_INTENT_FOR_OFFER_UPDATE_TIMEOUT = 5000;
                            int requestEventCode;
                            // bClient.k selects the bundle-carrying request h3.r_2 with request
                            // code 78. Otherwise the plain h3.s_2 request is used with code 80.
                            if (bClient.k) {
                                boolean enablePendingPurchases = bClient.l;
                                boolean enableAlternativeBilling = bClient.s;
                                String libraryVersion = bClient.b;

                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                // Field d wins over field c and zero means unset. For example d=0
                                // and c=2 puts prorationMode 2, while d=3 puts 3 whatever c holds.
                                int prorationMode = billingFlowParams.d.d;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                } else {
                                    prorationMode = billingFlowParams.d.c;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                }
                                // Each optional entry below is written only when its value is
                                // non-empty or true, so absent values leave no key in the bundle.
                                if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                    bundle.putString("accountId", billingFlowParams.b);
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                    bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                                }
                                if (billingFlowParams.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(billingFlowParams.d.b)) {
                                    bundle.putString("originalExternalTransactionId", billingFlowParams.d.b);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (enablePendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (enableAlternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                // The sku-details path and the product-details path fill the same
                                // bundle keys from different sources.
                                if (!dedupedSkuDetailsList.isEmpty()) {
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    new ArrayList<>();
                                    Iterator skuDetailsTokenIterator = dedupedSkuDetailsList.iterator();
                                    if (skuDetailsTokenIterator.hasNext()) {
                                        ((SkuDetails) skuDetailsTokenIterator.next()).getClass();
                                        throw null;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (dedupedSkuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(dedupedSkuDetailsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(dedupedSkuDetailsList.size() - 1);
                                        if (1 < dedupedSkuDetailsList.size()) {
                                            ((SkuDetails) dedupedSkuDetailsList.get(1)).getClass();
                                            throw null;
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Capacity is size minus one, because index 0 is the main
                                    // product and only later entries count as additional.
                                    ArrayList<String> additionalSkus = new ArrayList<>(dedupedProductDetailsParamsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(dedupedProductDetailsParamsList.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();

                                    // For each entry, token g is added when non-empty, the offer
                                    // token is always added, and h is added when non-empty.
                                    // Entries after index 0 also add their id c and type d. With
                                    // two entries, additionalSkus holds only entry 1's id.
                                    for (int i = 0; i < dedupedProductDetailsParamsList.size(); i++) {
                                        h3.i_2.a_2 itemParams = (h3.i_2.a_2) dedupedProductDetailsParamsList.get(i);
                                        h3.k_2 itemProductDetails = itemParams.a;
                                        if (!itemProductDetails.g.isEmpty()) {
                                            skuDetailsTokens.add(itemProductDetails.g);
                                        }
                                        offerIdTokens.add(itemParams.b);
                                        if (!TextUtils.isEmpty(itemProductDetails.h)) {
                                            serializedDocIds.add(itemProductDetails.h);
                                        }
                                        if (i > 0) {
                                            additionalSkus.add(((h3.i_2.a_2) dedupedProductDetailsParamsList.get(i)).a.c);
                                            additionalSkuTypes.add(((h3.i_2.a_2) dedupedProductDetailsParamsList.get(i)).a.d);
                                        }
                                    }
                                    // This path always writes SKU_OFFER_ID_TOKEN_LIST, so the
                                    // bClient.m check below applies to every product-details
                                    // launch.
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }

                                // Offer tokens need bClient.m. Without it the result is b_2.n with
                                // event code 21, bClient.f gets the result, and the method returns
                                // before any request is sent.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !bClient.m) {
                                    billingResult = com.android.billingclient.api.b_2.n;
                                    bClient.f.a(d1_2.c(21, 2, billingResult));
                                    bClient.f(billingResult);
                                    return fe.k_2.a;
                                }
                                if (skuDetails != null) {
                                    throw null;
                                }

                                // hasPackageName both adds skuPackageName and takes part in
                                // choosing apiVersion below.
                                boolean hasPackageName = !TextUtils.isEmpty(firstItemParams.a.b.optString("packageName"));
                                if (hasPackageName) {
                                    bundle.putString("skuPackageName", firstItemParams.a.b.optString("packageName"));
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The proxy values come from the launching activity's own intent.
                                // A missing "PROXY_PACKAGE" extra adds nothing.
                                Intent intent = activity.getIntent();
                                if (intent == null) {
                                    int poolSize = w8.p_2.a;
                                    if (Log.isLoggable("BillingClient", 5)) {
                                    }
                                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        // A package that PackageManager cannot find does not fail
                                        // the purchase. The version is written as the text
                                        // "package not found" instead.
                                        String proxyPackageVersion = bClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName;
                                        bundle.putString("proxyPackageVersion", proxyPackageVersion);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // Checked in order: p with products gives 17, then n with a
                                // package name gives 15, then l gives 9, otherwise 6. For example
                                // p=false, n=true with a packageName gives 15.
                                int apiVersion = bClient.p && !dedupedProductDetailsParamsList.isEmpty() ? 17 :
                                        (bClient.n && hasPackageName) ? 15 : bClient.l ? 9 : 6;
                                buyIntentFuture = bClient.i(new h3.r_2(bClient, apiVersion, productId, productType, billingFlowParams, bundle), (long) GET_BUY_INTENT_FOR_OFFER_UPDATE_TIMEOUT, null, bClient.c);
                                requestEventCode = 78;
                            } else {
                                buyIntentFuture = bClient.i(new h3.s_2(bClient, productId, productType, 0), (long) GET_BUY_INTENT_FOR_OFFER_UPDATE_TIMEOUT, null, bClient.c);
                                requestEventCode = 80;
                            }

                            try {
                                // A null future from bClient.i is reported as b_2.j with event
                                // code 25, and the method returns without waiting.
                                if (buyIntentFuture == null) {
                                    com.android.billingclient.api.a_2 serviceUnavailable = com.android.billingclient.api.b_2.j;
                                    bClient.f.a(d1_2.c(25, 2, serviceUnavailable));
                                    bClient.f(serviceUnavailable);
                                    return fe.k_2.a;
                                }
                                // get blocks this thread for up to 5000 ms. A late or cancelled
                                // future lands in the catch blocks below.
                                Bundle buyIntentBundle = (Bundle) buyIntentFuture.get((long) GET_BUY_INTENT_FOR_OFFER_UPDATE_TIMEOUT, TimeUnit.MILLISECONDS);
                                // The response code and debug message are both read from the
                                // returned bundle by w8.p_2 helpers.
                                int responseCode = w8.p_2.a(buyIntentBundle, "BillingClient");
                                String debugMessage = w8.p_2.c(buyIntentBundle, "BillingClient");
                                if (responseCode != 0) {
                                    if (Log.isLoggable("BillingClient", 5)) {
                                    }
                                    com.android.billingclient.api.a_2 errorResult = com.android.billingclient.api.b_2.a(debugMessage, responseCode);

                                    // A non-zero code is reported with event 23 when a bundle came
                                    // back. A null bundle uses the request code instead: 78 for
                                    // h3.r_2, 80 for h3.s_2.
                                    int failureEventCode = buyIntentBundle != null ? 23 : requestEventCode;
                                    bClient.f.a(d1_2.c(failureEventCode, 2, errorResult));
                                    bClient.f(errorResult);
                                    return fe.k_2.a;
                                }
                                // On success the PendingIntent under "BUY_INTENT" is handed to
                                // ProxyBillingActivity. This path does not call bClient.f with a
                                // result.
                                Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                                proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(proxyIntent);
                                com.android.billingclient.api.a_2 okResult = com.android.billingclient.api.b_2.a;
                                return fe.k_2.a;
                            } catch (TimeoutException timeout) {
                                int poolSize = w8.p_2.a;
                                if (Log.isLoggable("BillingClient", 5)) {
                                }
                                billingResult = com.android.billingclient.api.b_2.k;
                                bClient.f.a(d1_2.c(4, 2, billingResult));
                                bClient.f(billingResult);
                                return fe.k_2.a;
                            } catch (CancellationException cancelled) {
                                int poolSize = w8.p_2.a;
                                if (Log.isLoggable("BillingClient", 5)) {
                                }
                                billingResult = com.android.billingclient.api.b_2.k;
                                bClient.f.a(d1_2.c(4, 2, billingResult));
                                bClient.f(billingResult);
                                return fe.k_2.a;
                            } catch (Exception failure) {
                                int poolSize = w8.p_2.a;
                                if (Log.isLoggable("BillingClient", 5)) {
                                }
                                billingResult = com.android.billingclient.api.b_2.j;
                                bClient.f.a(d1_2.c(5, 2, billingResult));
                            }
                        } else {
                            int poolSize = w8.p_2.a;
                            if (Log.isLoggable("BillingClient", 5)) {
                            }
                            billingResult = com.android.billingclient.api.b_2.o;
                            bClient.f.a(d1_2.c(20, 2, billingResult));
                        }
                    }
                }
                // Every branch that set billingResult without returning passes it to bClient.f
                // here.
                bClient.f(billingResult);
            } else {

                bClient.f.a(d1_2.c(12, 2, com.android.billingclient.api.b_2.q));
            }
        }
        return fe.k_2.a;
    }
}
