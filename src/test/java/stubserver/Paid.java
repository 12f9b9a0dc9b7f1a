package stubserver;

import java.time.LocalDateTime;
import java.util.Map;

import static stubserver.State.TIME;
import static stubserver.State.byId;
import static stubserver.State.dbl;
import static stubserver.State.num;
import static stubserver.State.str;

/**
 * Sets paid state on the stand-in server. No payment result reaches the server (WeChat pay never
 * completes here), so only tests mark an order paid, make a member or give free uses, through this class.
 */
public final class Paid {

    private Paid() {
    }

    /** Marks the order paid (ddzt 0 → 1) and adds its invoiceable recharge record. */
    public static void payOrder(State s, long orderId) {
        synchronized (s) {
            Map<String, Object> o = byId(s.orders, orderId);
            if (o == null || num(o, "ddzt") != 0) {
                throw new IllegalStateException("no unpaid order " + orderId);
            }
            o.put("ddzt", 1L);
            o.put("paytime", State.now());
            s.addRecharge(num(o, "_user"), str(o, "spname"), dbl(o, "ddze"));
        }
    }

    /** Makes the user a member for the package setting's months (extending a running membership). */
    public static void makeMember(State s, long userId, long settingId) {
        synchronized (s) {
            Map<String, Object> u = s.user(userId);
            Map<String, Object> pkg = byId(s.settings, settingId);
            LocalDateTime from = State.isMember(u) ? LocalDateTime.parse(str(u, "expiredtime"), TIME) : LocalDateTime.now();
            u.put("expiredtime", from.plusMonths(num(pkg, "_months")).format(TIME));
            s.addRecharge(userId, "会员充值", dbl(pkg, "_price"));
        }
    }

    /** Sets the user's free document-service uses (getMfCount; wenshu consumes one). */
    public static void setFreeUses(State s, long userId, int count) {
        synchronized (s) {
            s.user(userId).put("_free", (long) count);
        }
    }
}
