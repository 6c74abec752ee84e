// Stand-in for the app backend's withdraw service (/withdraw/...): keeps a balance, the amounts on offer
// and the paid-out records in memory, and pays out what fits the balance.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WithdrawApi {
    /** In the unit of the page's amount (shown as amount/10000 元): 15000 = 1.5元. */
    public int balance = 15000;
    /** Amounts on offer, in the balance's unit (gold). */
    public final List<Integer> amounts = new ArrayList<>(List.of(3000, 5000, 10000, 30000));
    /** Paid-out withdrawals, oldest first. */
    public final List<Record> records = new ArrayList<>();

    public static final class Record {
        public final int amount; // fen = gold / 100
        public final String createTime; // yyyy-MM-dd HH:mm:ss

        public Record(int amount, String createTime) {
            this.amount = amount;
            this.createTime = createTime;
        }
    }

    public void register(HttpServer s) {
        s.createContext("/withdraw/", ex -> {
            Map<String, String> p = BackendServer.params(ex);
            switch (ex.getRequestURI().getPath()) {
                case "/withdraw/info": info(ex); break;
                case "/withdraw/apply": apply(ex, p.get("gold")); break;
                case "/withdraw/records": records(ex); break;
                default: BackendServer.send(ex, 404, "text/plain", "");
            }
        });
    }

    private synchronized void info(HttpExchange ex) throws IOException {
        List<Map<String, Integer>> items = new ArrayList<>();
        for (Integer gold : amounts) items.add(Map.of("gold", gold));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", balance);
        data.put("itemList", items);
        BackendServer.ok(ex, data);
    }

    private synchronized void apply(HttpExchange ex, String asked) throws IOException {
        Integer gold = null;
        for (Integer a : amounts) if (String.valueOf(a).equals(asked)) gold = a;
        if (gold == null) {
            BackendServer.fail(ex, "提现金额无效");
        } else if (gold > balance) {
            BackendServer.fail(ex, "余额不足，无法提现");
        } else {
            balance -= gold;
            records.add(new Record(gold / 100, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            BackendServer.ok(ex, "提现申请已提交");
        }
    }

    private synchronized void records(HttpExchange ex) throws IOException {
        List<Record> newest = new ArrayList<>(records);
        Collections.reverse(newest);
        BackendServer.ok(ex, newest);
    }
}
