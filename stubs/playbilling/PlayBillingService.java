package playbilling;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN, not part of the app: Google Play's billing service (the Play Store's in-app billing
 * service, which can't be had here), as the served billing library's client reaches it: the host
 * binds it for the intent {@link #BIND_ACTION} of package {@link #PACKAGE}, and it answers the
 * calls of the interface {@link #DESCRIPTOR} that the client makes. It supports both product types,
 * answers product queries from catalogue.csv beside this file, answers purchase queries with the
 * purchases delivered so far (none unless a test calls {@link #deliver}), acknowledges them, and
 * ends every purchase flow as the user cancelling it: nothing is ever bought through it.
 */
public class PlayBillingService extends Binder {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    public static final String PACKAGE = "com.android.vending";
    public static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    /** The broadcast by which Play tells the client of new purchases. */
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    public static final String BROADCAST_PERMISSION = "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST";

    // The interface's calls that the client makes, by transaction code.
    static final int IS_BILLING_SUPPORTED = 1;
    static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    static final int ACKNOWLEDGE_PURCHASE = 902;

    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int BILLING_UNAVAILABLE = 3;

    /** The catalogue's products by id, each the JSON that Play answers for it. */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    /** The purchases delivered so far, by token. */
    private final Map<String, JSONObject> purchases = new LinkedHashMap<>();
    /** How long the first call waits for its answer, as while the Play Store starts up, in ms. */
    public long startUpMs;
    /** The products whose purchase screens were asked for, in order. */
    public final List<String> purchaseScreens = Collections.synchronizedList(new ArrayList<>());
    private boolean answered;

    public PlayBillingService(File catalogue) throws IOException, JSONException {
        attachInterface(null, DESCRIPTOR);
        for (String line : Files.readAllLines(catalogue.toPath(), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            addRow(line.split(",", -1));
        }
    }

    /** One catalogue row: a subscription's base plan or an in-app item. */
    private void addRow(String[] row) throws JSONException {
        String id = row[0];
        String type = row[1];
        JSONObject product = products.get(id);
        if (product == null) {
            product = new JSONObject().put("productId", id).put("type", type).put("title", row[7])
                    .put("name", row[7]).put("description", row[7]).put("skuDetailsToken", "token-" + id);
            products.put(id, product);
        }
        long micros = Long.parseLong(row[5]);
        JSONObject price = new JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", row[6])
                .put("formattedPrice", formatPrice(micros, row[6]));
        if (type.equals("subs")) {
            price.put("billingPeriod", row[4]).put("recurrenceMode", 1).put("billingCycleCount", 0);
            JSONObject offer = new JSONObject().put("basePlanId", row[2]).put("offerIdToken", "offer-" + id + "-" + row[2])
                    .put("offerTags", new JSONArray(row[3].isEmpty() ? new String[0] : row[3].split(";")))
                    .put("pricingPhases", new JSONArray().put(price));
            if (!product.has("subscriptionOfferDetails")) {
                product.put("subscriptionOfferDetails", new JSONArray());
            }
            product.getJSONArray("subscriptionOfferDetails").put(offer);
        } else {
            product.put("oneTimePurchaseOfferDetails", price);
        }
    }

    static String formatPrice(long micros, String currency) {
        return Currency.getInstance(currency).getSymbol(Locale.US) + String.format(Locale.US, "%.2f", micros / 1e6);
    }

    /**
     * A test's own call: the user bought productId. The purchase is kept, so that purchase queries
     * answer it, and sent to the app as Play sends a new purchase.
     */
    public synchronized void deliver(Context context, String productId) throws JSONException {
        deliver(context, productId, false);
    }

    /** As deliver, but a pending purchase is one whose payment has not come (Play's state 4). */
    public synchronized void deliver(Context context, String productId, boolean pending) throws JSONException {
        String token = "purchase-" + (purchases.size() + 1) + "-" + productId;
        JSONObject purchase = new JSONObject().put("orderId", "GPA.STANDIN-" + (purchases.size() + 1))
                .put("packageName", context.getPackageName()).put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", pending ? 4 : 0)
                .put("purchaseToken", token).put("quantity", 1).put("acknowledged", false)
                .put("autoRenewing", products.get(productId).getString("type").equals("subs"));
        purchases.put(token, purchase);
        ArrayList<String> data = new ArrayList<>();
        data.add(purchase.toString());
        ArrayList<String> signatures = new ArrayList<>();
        signatures.add("");
        Intent intent = new Intent(PURCHASES_UPDATED).setPackage(context.getPackageName());
        intent.putExtra("RESPONSE_CODE", OK);
        intent.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", data);
        intent.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", signatures);
        // The client takes this broadcast only from a sender that holds Play's billing permission.
        context.sendBroadcast(intent, BROADCAST_PERMISSION);
    }

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (!answered) {
            answered = true;
            try {
                Thread.sleep(startUpMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        data.readInt(); // the interface version the client speaks
        data.readString(); // the client's package
        try {
            switch (code) {
                case IS_BILLING_SUPPORTED:
                case IS_BILLING_SUPPORTED_EXTRA_PARAMS: {
                    String type = data.readString();
                    reply.writeNoException();
                    reply.writeInt(type.equals("subs") || type.equals("inapp") ? OK : BILLING_UNAVAILABLE);
                    return true;
                }
                case GET_SKU_DETAILS_EXTRA_PARAMS: {
                    String type = data.readString();
                    ArrayList<String> details = new ArrayList<>();
                    for (String id : readBundle(data).getStringArrayList("ITEM_ID_LIST")) {
                        JSONObject product = products.get(id);
                        if (product != null && product.getString("type").equals(type)) {
                            details.add(product.toString());
                        }
                    }
                    Bundle answer = answer(OK, "");
                    answer.putStringArrayList("DETAILS_LIST", details);
                    return writeBundle(reply, answer);
                }
                case GET_PURCHASES_EXTRA_PARAMS: {
                    String type = data.readString();
                    ArrayList<String> items = new ArrayList<>();
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> signatures = new ArrayList<>();
                    for (JSONObject purchase : purchases.values()) {
                        String id = purchase.getString("productId");
                        if (products.get(id).getString("type").equals(type)) {
                            items.add(id);
                            list.add(purchase.toString());
                            signatures.add("");
                        }
                    }
                    Bundle answer = answer(OK, "");
                    answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
                    answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", list);
                    answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                    return writeBundle(reply, answer);
                }
                case ACKNOWLEDGE_PURCHASE: {
                    JSONObject purchase = purchases.get(data.readString());
                    if (purchase != null) {
                        purchase.put("acknowledged", true);
                    }
                    return writeBundle(reply, answer(purchase != null ? OK : 8, ""));
                }
                case GET_BUY_INTENT_EXTRA_PARAMS:
                    // Play's purchase screen for the product asked for, where the user always cancels.
                    purchaseScreens.add(data.readString());
                    return writeBundle(reply, answer(USER_CANCELED, "The user cancelled the purchase."));
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Bundle answer(int responseCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }

    private static boolean writeBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
        return true;
    }
}
