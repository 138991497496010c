/*
 * Builds the fixed help-screen lists, one method per section, with entries in display order. Each
 * call returns a new ArrayList, so a caller may change its copy without affecting later calls. The
 * Russian texts are hard-coded here rather than looked up from resources.
 */
package ru.zalvitix.takebusapp.model.info;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts of the help screens: common questions, payment and refund.
 */
public class InfoHelper {

    /**
     * Four question-and-answer pairs about buying tickets, in the order shown.
     */
    public static List<InfoItem> getFAQItems() {
        List<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem("Как купить билет?",
                "Выберите станции отправления и прибытия и дату, затем рейс, укажите контакты и данные пассажиров и оплатите заказ."));
        // The limit of four tickets is only stated in this text; nothing in this method enforces
        // it.
        items.add(new InfoItem("Сколько билетов можно купить за раз?",
                "В одном заказе можно оформить до четырёх билетов."));
        items.add(new InfoItem("Где найти купленные билеты?",
                "Купленные билеты хранятся в личном кабинете, в разделе «Мои билеты»."));
        items.add(new InfoItem("Нужно ли распечатывать билет?",
                "Нет, при посадке достаточно показать билет на экране и документ, указанный при покупке."));
        return items;
    }

    /**
     * Three entries on paying: card payment with part paid from the account balance, the time
     * limit on a booking, and a charge with no ticket.
     */
    public static List<InfoItem> getPaymentItems() {
        List<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem("Как оплатить билет?",
                "Банковской картой на странице платёжной системы. Часть суммы можно оплатить с баланса личного кабинета."));
        items.add(new InfoItem("Сколько времени на оплату?",
                "Места бронируются на ограниченное время, оно показано на странице оплаты. Неоплаченная бронь отменяется."));
        items.add(new InfoItem("Деньги списаны, а билета нет",
                "Обновите список билетов в личном кабинете. Если билет не появился, обратитесь в службу поддержки."));
        return items;
    }

    /**
     * Three entries on returning a ticket, when the money comes back and how the amount is set.
     */
    public static List<InfoItem> getRefundItems() {
        List<InfoItem> items = new ArrayList<>();
        items.add(new InfoItem("Как вернуть билет?",
                "В личном кабинете откройте «Мои билеты» и выберите возврат у нужного заказа. Сумма возврата будет показана после оформления."));
        items.add(new InfoItem("Когда вернутся деньги?",
                "Деньги возвращаются на карту, которой был оплачен билет, обычно в течение нескольких рабочих дней."));
        items.add(new InfoItem("Сколько денег вернут?",
                "Сумма возврата зависит от правил перевозчика и от времени, оставшегося до отправления."));
        return items;
    }
}
