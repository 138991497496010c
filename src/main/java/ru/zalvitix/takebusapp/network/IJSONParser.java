package ru.zalvitix.takebusapp.network;

import org.json.JSONException;

/**
 * Converts raw response text into a model of type T.
 */
public interface IJSONParser<T> {

    /**
     * Парсит строку с JSON в объект класса T
     * @param json строка JSON-объекта. Не может быть null
     * @return объект класса T, созданный из строки
     * @throws JSONException Выбрасывается в случае, если строка является невалидным JSON-объектом,
     * в котором пропущено родительское поле или не совпадают типы
     */
    T parse(String json) throws JSONException;

}
