package ru.zalvitix.takebusapp.model.races;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zalvitix.takebusapp.model.info.Type;

/**
 * Choices of the passenger card. Type ids are sent to the server; names are shown and must equal
 * the server's descriptions.
 */
public class PassengerHelper {

    public enum AgeType {
        /**
         * These ids are sent to the server. Renaming a constant does not change its id.
         */
        ADULT("Adult"), CHILD("Child");

        private final String id;

        AgeType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static List<Type> getGenderTypes() {
        List<Type> types = new ArrayList<>();
        // The first entry is the first choice shown in the spinner.
        types.add(new Type("Male", "Мужской"));
        types.add(new Type("Female", "Женский"));
        return types;
    }

    /**
     * The order matters: PassengerCardWrapper checks series and number by spinner position.
     */
    public static List<Type> getDocumentTypes() {
        List<Type> types = new ArrayList<>();
        types.add(new Type("Passport", "Паспорт"));
        types.add(new Type("InternationalPassport", "Заграничный паспорт"));
        types.add(new Type("BirthCertificate", "Свидетельство о рождении"));
        types.add(new Type("MilitaryId", "Военный билет"));
        types.add(new Type("ForeignDocument", "Документ, удостоверяющий личность иностранного гражданина"));
        types.add(new Type("SeamanPassport", "Паспорт моряка"));
        return types;
    }

    public static List<String> getCitezensips() {
        // Arrays.asList returns a fixed-size list, so add and remove throw
        // UnsupportedOperationException. Copy it before editing.
        return Arrays.asList("Россия", "Абхазия", "Азербайджан", "Армения", "Беларусь", "Грузия",
                "Казахстан", "Киргизия", "Молдова", "Таджикистан", "Туркменистан", "Узбекистан", "Украина");
    }
}
