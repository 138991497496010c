/*
 * Supplies the payment-method options: each call builds a new list holding a single bank-card Type
 * whose id is "type".
 */
package ru.zalvitix.takebusapp.ui.personal;

import java.util.ArrayList;
import java.util.List;

import ru.zalvitix.takebusapp.model.info.Type;

/**
 * Хелпер для работы с фрагментом настроек
 */

public class PreferencesHelper {

    public static List<Type> getPaymentMethods() {
        List<Type> types = new ArrayList<>();
        types.add(new Type("type", "Банковская карта"));
        return types;
    }




}
