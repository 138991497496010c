/*
 * Opens the app's SQLite database through OrmLite, creating all entity tables on first install and
 * adding tables introduced in later schema versions on upgrade. One shared helper is handed out by
 * getInstance, and each DAO getter builds its DAO on first call and caches it in a field. The
 * clear methods empty a single table on a fresh background thread and return at once. SQL errors
 * throughout are printed and swallowed, so callers see null DAOs or unchanged tables rather than
 * exceptions.
 */
package ru.zalvitix.takebusapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import ru.zalvitix.takebusapp.model.races.ApplicationSettings;
import ru.zalvitix.takebusapp.model.races.Passenger;
import ru.zalvitix.takebusapp.model.races.ProfileCarrier;
import ru.zalvitix.takebusapp.model.races.SearchHistoryItem;
import ru.zalvitix.takebusapp.model.races.ThreadsCarrier;
import ru.zalvitix.takebusapp.model.races.Ticket;
import ru.zalvitix.takebusapp.model.races.TicketForm;
import ru.zalvitix.takebusapp.model.races.TicketSession;
import ru.zalvitix.takebusapp.util.Helpers;

/**
 * Database helper which creates and upgrades the database and provides the DAOs for the app.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Raising this number makes the platform call onUpgrade with the stored version as oldVersion;
     * a new table also needs a step there and a line in onCreate.
     */
    private final static int DATABASE_VERSION = 6;

    private final static String DATABASE_NAME = "zalvitix_v2.db";

    private static final String TAG = Helpers.makeLogTag(DatabaseHelper.class);

    private static volatile DatabaseHelper instance;

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check under the lock stops two threads from both constructing a helper. Only the first
     * caller's context reaches the constructor; later arguments are ignored.
     */
    public static DatabaseHelper getInstance(Context context) {
        DatabaseHelper localInstance = instance;
        if (localInstance == null) {
            synchronized (DatabaseHelper.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new DatabaseHelper(context);
                }
            }
        }
        return localInstance;
    }

    // cached DAO objects, created lazily
    private Dao<SearchHistoryItem, Long> searchHistoryDao;
    private Dao<Passenger, Long> passengerDao;
    private Dao<TicketSession, Long> ticketSessionDao;
    private Dao<TicketForm, Long> ticketFormDao;
    private Dao<ProfileCarrier, Long> ProfileCarrierDao;
    private Dao<ThreadsCarrier, Long> ThreadsCarrierDao;
    private Dao<ApplicationSettings, Long> ApplicationSettingsDao;

    /**
     * Passes a null cursor factory, so the platform's default cursors are used.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // All eight tables sit in one try block, so if one createTable fails the tables after it
        // are not created, and the error is only printed.
        try {
            TableUtils.createTable(connectionSource, SearchHistoryItem.class);
            TableUtils.createTable(connectionSource, Passenger.class);
            TableUtils.createTable(connectionSource, TicketSession.class);
            TableUtils.createTable(connectionSource, TicketForm.class);
            TableUtils.createTable(connectionSource, Ticket.class);
            TableUtils.createTable(connectionSource, ProfileCarrier.class);
            TableUtils.createTable(connectionSource, ThreadsCarrier.class);
            TableUtils.createTable(connectionSource, ApplicationSettings.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        // Steps are cumulative and checked in order: a database at version 3 upgrading to 6 gets
        // ProfileCarrier, ThreadsCarrier and ApplicationSettings created, while one at version 5
        // gets only ApplicationSettings. Existing tables are never altered here.
        if (oldVersion < 4) {
            // Each step has its own try, so a failure in one step still lets the later steps run.
            try {
                TableUtils.createTable(connectionSource, ProfileCarrier.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion < 5) {
            try {
                TableUtils.createTable(connectionSource, ThreadsCarrier.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        if (oldVersion < 6) {
            try {
                TableUtils.createTable(connectionSource, ApplicationSettings.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the DataAccessObject (DAO) for the SearchHistoryItem class. It will create it or just give
     * the cached value.
     */
    public Dao<SearchHistoryItem, Long> getSearchHistoryDao() {
        // If getDao throws, the field stays null, null is returned and the next call tries again;
        // the other getters follow the same pattern.
        if (searchHistoryDao == null) {
            try {
                searchHistoryDao = getDao(SearchHistoryItem.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return searchHistoryDao;
    }

    public Dao<ThreadsCarrier, Long> getThreadsCarrierDao() {
        if (ThreadsCarrierDao == null) {
            try {
                ThreadsCarrierDao = getDao(ThreadsCarrier.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return ThreadsCarrierDao;
    }

    public Dao<ApplicationSettings, Long> getApplicationSettingsDao() {
        if (ApplicationSettingsDao == null) {
            try {
                ApplicationSettingsDao = getDao(ApplicationSettings.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return ApplicationSettingsDao;
    }

    @Override
    public ConnectionSource getConnectionSource() {
        return super.getConnectionSource();
    }

    /**
     * Close the database connections.
     */
    @Override
    public void close() {
        super.close();
    }

    public Dao<Passenger, Long> getPassengerDao() {
        if (passengerDao == null) {
            try {
                passengerDao = getDao(Passenger.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return passengerDao;
    }

    public Dao<TicketSession, Long> getTicketSessionsDao() {
        if (ticketSessionDao == null) {
            try {
                ticketSessionDao = getDao(TicketSession.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return ticketSessionDao;
    }

    public Dao<ProfileCarrier, Long> getProfileCarrierDao() {
        if (ProfileCarrierDao == null) {
            try {
                ProfileCarrierDao = getDao(ProfileCarrier.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return ProfileCarrierDao;
    }

    public void clearTicketSessionsCache() {
        // The table is emptied on a new thread, so this returns before the rows are gone and does
        // not notify ContentInformer listeners; callers reading right after may still see old
        // rows.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // The DAO is used only to reach its connection source; clearTable deletes every
                // row but keeps the table.
                Dao<TicketSession, Long> dao = getTicketSessionsDao();
                try {
                    TableUtils.clearTable(dao.getConnectionSource(), TicketSession.class);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void clearPassengersCache() {
        // Same pattern as clearTicketSessionsCache, applied to the Passenger table.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Dao<Passenger, Long> dao = getPassengerDao();
                try {
                    TableUtils.clearTable(dao.getConnectionSource(), Passenger.class);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void clearThreadCarrier() {
        // Same pattern as clearTicketSessionsCache, applied to the ThreadsCarrier table.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Dao<ThreadsCarrier, Long> dao = getThreadsCarrierDao();
                try {
                    TableUtils.clearTable(dao.getConnectionSource(), ThreadsCarrier.class);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
