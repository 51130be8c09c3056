/*
 * Tests the messages the game page posts to the JavaScript interface named control: role reports,
 * which go to GPApi and the server, and purchases, which are checked and ordered with the server
 * before GPApi is asked to pay. role and purchase build the JSON strings, and outcomes are read
 * from GPApi's last recorded values, the server's collections and the recorded callbacks.
 */
package com.example.sumxuyangsdk;

import com._65.sdk._65SDK;
import com._65.sdk._65SDKAdapter2;
import com._65.sdk.guopanSDK;
import com._65.sdk.utils.SharedPreferencesHelper;
import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Role report, purchase, both posted by the game page through control.postMessage */
public class PageBridgeTest extends AppTestBase {

    private static MainActivity.RedJavascriptInterface control(MainActivity main) {
        // Fetches the object the page registered as control, so messages take the same path page
        // script uses.
        return (MainActivity.RedJavascriptInterface) shadowOf(gamePage(main)).getJavascriptInterface("control");
    }

    private static String role(String roleId, String roleType, String serverName) {
        // The payload sits two levels down, under json and json again, while body picks the
        // action.
        return "{\"body\":\"serviceAction\",\"json\":{\"json\":{\"serverId\":\"7\",\"serverName\":\"" + serverName
                + "\",\"roleId\":\"" + roleId + "\",\"roleName\":\"阿明\",\"roleType\":\"" + roleType + "\",\"roleLevel\":\"12\"}}}";
    }

    private static String purchase(String transactionId) {
        return "{\"body\":\"purchaseAction\",\"json\":{\"json\":{\"gameOther\":\"ext\",\"transactionId\":\"" + transactionId
                + "\",\"serverId\":\"7\",\"apId\":\"gem6\",\"price\":\"6.0\",\"roleId\":\"r1\",\"roleName\":\"阿明\","
                + "\"productName\":\"60钻石\",\"productDesc\":\"钻石\",\"serverName\":\"7区\"}}}";
    }

    @Test
    public void roleReportReachesServerAndGuopan() throws Exception {
        MainActivity main = startGame();
        control(main).postMessage(role("r1", "2", "7区"));
        // roleType 2 is passed on as type 102, and the other role fields map one to one onto the
        // player info.
        assertEquals(102, GPApi.lastPlayerInfo.mType);
        assertEquals("r1", GPApi.lastPlayerInfo.mPlayerId);
        assertEquals("阿明", GPApi.lastPlayerInfo.mPlayerNickName);
        assertEquals("7", GPApi.lastPlayerInfo.mServerId);
        assertEquals("7区", GPApi.lastPlayerInfo.mServerName);
        assertEquals("12", GPApi.lastPlayerInfo.mGameLevel);
        await(() -> server.roles.containsKey("r1"));
        Map<String, String> reported = server.roles.get("r1");
        assertEquals(SharedPreferencesHelper.getInstance().getUserUId(main), reported.get("s_uid"));
        assertEquals("阿明", reported.get("rolename"));
        assertEquals("7", reported.get("serverid"));
    }

    @Test
    public void roleTypesAndServerIdRules() throws Exception {
        MainActivity main = startGame();
        // Pairs of roleType sent and type expected: 2 gives 102, 4 gives 101, 3 gives 100 and 1
        // gives 0.
        String[][] types = {{"2", "102"}, {"4", "101"}, {"3", "100"}, {"1", "0"}};
        for (String[] type : types) {
            control(main).postMessage(role("r" + type[0], type[0], "7区"));
            assertEquals(Integer.parseInt(type[1]), GPApi.lastPlayerInfo.mType);
        }
        // With gid 745 on the adapter, the server id sent to GPApi and the server becomes 12, the
        // number in the server name, instead of serverId 7.
        setField(_65SDKAdapter2.class, guopanSDK.getInstance(), "gid", "745");
        control(main).postMessage(role("r745", "3", "双线12区"));
        assertEquals("12", GPApi.lastPlayerInfo.mServerId);
        await(() -> server.roles.containsKey("r745"));
        assertEquals("12", server.roles.get("r745").get("serverid"));
    }

    @Test
    public void purchaseIsOrderedThenBoughtFromGuopan() throws Exception {
        MainActivity main = startGame();
        // Pay result 0 is reported to the game as 10.
        GPApi.nextPayResult = 0;
        control(main).postMessage(purchase("T100"));
        await(() -> results.contains("onPayResult:10"));
        GPSDKGamePayment payment = GPApi.lastPayment;
        // Price "6.0" arrives as 6f, the count is 1, transactionId becomes the serial number and
        // gameOther the reserved field.
        assertEquals(6f, payment.mItemPrice, 0);
        assertEquals("gem6", payment.mItemId);
        assertEquals("60钻石", payment.mItemName);
        assertEquals(1, payment.mItemCount);
        assertEquals("T100", payment.mSerialNumber);
        assertEquals("ext", payment.mReserved);
        assertEquals("r1", payment.mPlayerId);
        assertEquals("7", payment.mServerId);
        assertTrue(server.orders.contains("T100"));

        control(main).postMessage(purchase("T101"));
        // A second purchase, with results not cleared, must end in 11 while its serial still
        // reaches GPApi.
        await(() -> results.contains("onPayResult:11"));
        assertEquals("T101", GPApi.lastPayment.mSerialNumber);
    }

    @Test
    public void refusedPaymentsNeverReachGuopan() throws Exception {
        MainActivity main = startMain(true).get();
        // An interface made directly, before sign-in finishes, is refused with the
        // payment-forbidden toast and GPApi is not called.
        main.new RedJavascriptInterface().postMessage(purchase("T200"));
        await(() -> "当前已经禁止支付,请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(GPApi.lastPayment);

        await(() -> gamePage(main) != null);
        control(main).postMessage(purchase("T201"));
        await(() -> GPApi.lastPayment != null);
        GPApi.lastPayment = null;
        // Sending the same transactionId again is refused with the parameter-error toast.
        control(main).postMessage(purchase("T201"));
        await(() -> "支付参数错误,请重新下单".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(GPApi.lastPayment);
    }

    @Test
    public void failedPurchasesEndUnpaid() throws Exception {
        MainActivity main = startGame();
        server.stop();
        try {
            // Takes over port 18065: check_pay.php answers 200 with code 0, every other path 502
            // with no body.
            HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 18065), 0);
            busy.createContext("/", exchange -> {
                byte[] allowed = "{\"code\":\"0\"}".getBytes();
                boolean check = exchange.getRequestURI().getPath().endsWith("check_pay.php");
                exchange.sendResponseHeaders(check ? 200 : 502, check ? allowed.length : -1);
                if (check) {
                    exchange.getResponseBody().write(allowed);
                }
                exchange.close();
            });
            busy.start();
            try {
                control(main).postMessage(purchase("T300"));
                await(() -> results.contains("onPayResult:11"));
            } finally {
                busy.stop(0);
            }

            // With no server at all the purchase must also end in 11; neither failed purchase may
            // reach GPApi.
            results.clear();
            control(main).postMessage(purchase("T301"));
            await(() -> results.contains("onPayResult:11"));
        } finally {
            server = startServer(config.getProperty("PrivateKey"));
        }
        assertNull(GPApi.lastPayment);

        Properties params = (Properties) getField(_65SDK.getInstance().getSDKParams(), "configs");
        // With otherParams set to 1 in the SDK's configs and the normal server back, the purchase
        // still ends in 11.
        params.setProperty("otherParams", "1");
        results.clear();
        control(main).postMessage(purchase("T302"));
        await(() -> results.contains("onPayResult:11"));
    }
}
