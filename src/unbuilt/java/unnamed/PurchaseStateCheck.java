/*
 * Answers purchase questions for a product id from stored preferences, and the constructor used
 * picks the question. Arguments ordered (repository, preferences) set kind 0, which reads a
 * "<id>_purchased" flag. Arguments ordered (preferences, repository) set kind 1, which requires a
 * purchase token and then either an acknowledged flag or an order id.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class PurchaseStateCheck implements ei2 {

  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      // Whether the "<id>_purchased" flag is set
      case 0: {
        String productId = (String) p0;
        // A null id fails here with NullPointerException before any key is built.
        productId.getClass();
        // For example, id "pro" gives the key "pro_purchased".
        String purchasedKey = productId.concat("_purchased");
        lz3 preferences = this.preferences;
        preferences.getClass();
        // Linear scan over all entries; the first whose key's a passes n23.q against the built key
        // wins.
        Iterator iterator = preferences.a().entrySet().iterator();

        Object found;
        while (true) {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }
          found = iterator.next();
          if (n23.q(((gx4) ((Map.Entry) found).getKey()).a, purchasedKey)) {
            break;
          }
        }
        Map.Entry entry = (Map.Entry) found;
        Object value;
        if (entry != null) {
          value = entry.getValue();
        } else {
          value = null;
        }
        Boolean purchased;
        if (value instanceof Boolean) {
          purchased = (Boolean) value;
        } else {
          purchased = null;
        }
        // A missing entry or a non-Boolean value both count as not purchased.
        if (purchased != null) {
          return purchased.booleanValue();
        }
        return false;
      }
      // Whether a purchase token exists and the purchase is acknowledged or has an order id
      default: {
        String productId = (String) p0;
        productId.getClass();
        String acknowledgedKey = productId.concat("_acknowledged");
        String orderIdName = productId.concat("_order_id");
        gx4 orderIdKey = new gx4(orderIdName);
        String tokenName = productId.concat("_purchase_token");
        lz3 preferences = this.preferences;
        String token = (String) preferences.c(new gx4(tokenName));
        // A missing token becomes "" so l46.x0 always gets a non-null value.
        if (token == null) {
          token = "";
        }
        // If l46.x0 holds for the token, the check fails before the acknowledged flag is
        // consulted.
        if (l46.x0((CharSequence)token)) {
          return false;
        }
        Iterator iterator = preferences.a().entrySet().iterator();
        Object found;
        while (true) {
          if (!iterator.hasNext()) {
            found = null;
            break;
          }
          found = iterator.next();
          if (n23.q(((gx4) ((Map.Entry) found).getKey()).a, acknowledgedKey)) {
            break;
          }
        }

        Map.Entry entry = (Map.Entry) found;
        Object value;
        if (entry != null) {
          value = entry.getValue();
        } else {
          value = null;
        }
        Boolean acknowledged;
        if (value instanceof Boolean) {
          acknowledged = (Boolean) value;
        } else {
          acknowledged = null;
        }
        // An acknowledged flag of true returns true at once; otherwise the stored order id
        // decides, with a missing one treated as "".
        if (!(acknowledged != null && acknowledged.booleanValue())) {
          String storedOrderId = (String) preferences.c(orderIdKey);
          String orderId = storedOrderId;
          if (storedOrderId == null) {
            orderId = "";
          }
          if (l46.x0((CharSequence)orderId)) {
            return false;
          }
        }
        return true;
      }
    }
  }

  /**
   * Fixed per instance: 0 for the purchased-flag check, any other value for the token check.
   */
  public final byte kind;
  public final lz3 preferences;

  public PurchaseStateCheck(lz3 preferences, PurchaseStatusRepository repository) {
    this.kind = 1;
    this.preferences = preferences;
  }

  public PurchaseStateCheck(PurchaseStatusRepository repository, lz3 preferences) {
    this.kind = 0;
    this.preferences = preferences;
  }
}
