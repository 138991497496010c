package ru.zalvitix.takebusapp.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketForm;

/**
 * A new database gets every table, and a Passenger comes back as it was stored.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void createsTablesAndKeepsAPassenger() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(0, db.getSearchHistoryDao().countOf());
        assertEquals(0, db.getTicketSessionsDao().countOf());
        assertEquals(0, db.getProfileCarrierDao().countOf());
        assertEquals(0, db.getThreadsCarrierDao().countOf());
        assertEquals(0, db.getApplicationSettingsDao().countOf());
        assertEquals(0, db.getDao(TicketForm.class).countOf());
        assertEquals(0, db.getDao(Ticket.class).countOf());

        Passenger p = new Passenger();
        p.setPassengerId(12);
        p.setFio("Иванов Иван Иванович");
        p.setBirthDate("21.05.1990");
        p.setBirthPlace("empty");
        p.setCitizenship("RU");
        p.setDocType("Passport");
        p.setDocSer("4510");
        p.setDocNum("4510 123456");
        p.setGender("Male");
        p.setAgeType("Adult");
        db.getPassengerDao().create(p);

        Passenger read = db.getPassengerDao().queryForId(p.getId());
        assertEquals(p, read);
        assertEquals("4510", read.getDocSer());
        db.close();
    }
}
