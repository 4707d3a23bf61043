/*
 * Drives the booking, lookup and refund windows end to end against the real database, with Dialogs
 * recording each message box and supplying its answer. Each test makes a fresh ID card from
 * System.nanoTime, so rows left by earlier runs cannot match. Dialogs.reset before each test and
 * closeAll after keep messages and windows from leaking between tests. The helpers fill the
 * windows' fields, click buttons on the event dispatch thread, and read the outcome from
 * Dialogs.messages or from the window left showing.
 */
package xjdx.rjxy.airplane.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// 乘客登记、购票、订单查询与退票，需要运行中的数据库和显示器
class BookingTest {

    @BeforeEach
    void setUp() {
        Dialogs.reset();
    }

    @AfterEach
    void tearDown() {
        Dialogs.closeAll();
    }

    // 登记乘客后打开的购票窗口
    static BuyPage register(String name, String idCard) throws Exception {
        PassengerRegistration registration = new PassengerRegistration();
        // These text fields are reached through the class, so they are static on
        // PassengerRegistration and shared by every instance.
        PassengerRegistration.nameTextField.setText(name);
        PassengerRegistration.idCardTextField.setText(idCard);
        PassengerRegistration.telephoneTextField.setText("13800000000");
        Dialogs.click(registration.registrationBtn);
        // Returns null when registration refused the input, because no BuyPage is open then; the
        // empty-field test relies on this.
        return Dialogs.shown(BuyPage.class);
    }

    // 订单查询窗口显示的消息
    static String lookUp(String idCard) throws Exception {
        ShowOrder showOrder = new ShowOrder();
        showOrder.idCardTextField.setText(idCard);
        // Cleared after the window opens and just before the click, so messages.get(0) is this
        // lookup's own dialog: the order text, the no-order notice or the empty-field warning.
        Dialogs.reset();
        Dialogs.click(showOrder.OKBtn);
        showOrder.dispose();
        return Dialogs.messages.get(0);
    }

    static void refund(String name, String idCard, String flightNumber, int answer) throws Exception {
        RefundPage refundPage = new RefundPage();
        refundPage.nameTextField.setText(name);
        refundPage.idCardTextField.setText(idCard);
        refundPage.flightNumberTextField.setText(flightNumber);
        // The queued answer goes to the first dialog, normally the refund confirmation. If an
        // empty-field warning comes first it consumes the answer instead, which is harmless
        // because YES_OPTION and OK_OPTION are both 0.
        Dialogs.reset(answer);
        Dialogs.click(refundPage.OKBtn);
    }

    @Test
    void buyingStoresOneOrderOnYesAndNoneOnNo() throws Exception {
        String idCard = "id" + System.nanoTime();
        BuyPage buyPage = register("张三", idCard);
        buyPage.flightNumberTextField.setText("CA1234");

        // Answering No must leave no row, which the lookup proves by still reporting none.
        Dialogs.reset(JOptionPane.NO_OPTION);
        Dialogs.click(buyPage.buyBtn);
        assertEquals(Arrays.asList("是否确认购买"), Dialogs.messages);
        assertEquals("没有该身份证号的订单！", lookUp(idCard));

        Dialogs.reset(JOptionPane.YES_OPTION);
        Dialogs.click(buyPage.buyBtn);
        assertEquals(Arrays.asList("是否确认购买", "购票成功！"), Dialogs.messages);
        // Leaving the selectors untouched gives 舱位不限, seat 1A and one ticket, so these are the
        // BuyPage defaults.
        assertEquals("航班号:CA1234  舱位:舱位不限  座位号:1A  机票数量:1\n", lookUp(idCard));
    }

    @Test
    void lookupListsChosenTicketsOrReportsNone() throws Exception {
        String idCard = "id" + System.nanoTime();
        BuyPage buyPage = register("李四", idCard);
        buyPage.flightNumberTextField.setText("MU5678");
        buyPage.cabinSelectionBox.setSelectedItem("头等舱");
        buyPage.seatSelectBox.setSelectedItem("2B");
        buyPage.airTicketsNumberBox.setSelectedItem("3");
        Dialogs.reset(JOptionPane.YES_OPTION);
        Dialogs.click(buyPage.buyBtn);

        assertEquals("航班号:MU5678  舱位:头等舱  座位号:2B  机票数量:3\n", lookUp(idCard));
        assertEquals("没有该身份证号的订单！", lookUp("unknown" + System.nanoTime()));
    }

    @Test
    void refundDeletesMatchingOrderOnlyOnYes() throws Exception {
        String idCard = "id" + System.nanoTime();
        BuyPage buyPage = register("王五", idCard);
        buyPage.flightNumberTextField.setText("CZ3000");
        Dialogs.reset(JOptionPane.YES_OPTION);
        Dialogs.click(buyPage.buyBtn);

        // A wrong flight number still gets the confirmation but deletes zero rows, which produces
        // the not-found message.
        refund("王五", idCard, "CZ9999", JOptionPane.YES_OPTION);
        assertEquals(Arrays.asList("是否确认退票", "未找到该订单！"), Dialogs.messages);
        refund("王五", idCard, "CZ3000", JOptionPane.NO_OPTION);
        // After a No answer the order is still listed.
        assertTrue(lookUp(idCard).startsWith("航班号:CZ3000"));

        refund("王五", idCard, "CZ3000", JOptionPane.YES_OPTION);
        assertEquals(Arrays.asList("是否确认退票", "退票成功！"), Dialogs.messages);
        assertEquals("没有该身份证号的订单！", lookUp(idCard));
    }

    @Test
    void emptyRequiredFieldsAreRefusedWithMessage() throws Exception {
        // With a blank ID card, registration stays open with the warning and no BuyPage appears.
        assertNull(register("赵六", ""));
        assertNotNull(Dialogs.shown(PassengerRegistration.class));
        assertEquals(Arrays.asList("请填写完整信息！"), Dialogs.messages);

        Dialogs.reset();
        // The flight number is left blank on a fresh BuyPage, so buying is refused before any
        // confirmation is asked.
        Dialogs.click(register("赵六", "id" + System.nanoTime()).buyBtn);
        assertEquals(Arrays.asList("请填写完整信息！"), Dialogs.messages);

        assertEquals("请填写完整信息！", lookUp(""));

        // A blank ID card gets the warning with no confirmation dialog first.
        refund("赵六", "", "CA1234", JOptionPane.YES_OPTION);
        assertEquals(Arrays.asList("请填写完整信息！"), Dialogs.messages);
    }
}
