/*
 * Lets the user pick a departure stop, an arrival stop and a travel date, then opens
 * RoutesFragment with those three values as arguments. Stops come from StationPickerFragment
 * through a listener that writes this fragment's departure and arrival fields, and updateUI copies
 * those fields and the date into the text fields on each resume and after a date is set. The last
 * five searches are read from the local database on a pool thread and shown in a list. Tapping one
 * refills both stops and opens the date picker, while an empty history starts a service and reads
 * again after its broadcast. When enabled in Config, the carrier profile and thread list are
 * fetched over HTTP and cached in the database, and the cache is replaced only after seven or more
 * whole hours.
 */
package ru.zalvitix.takebusapp.ui.races;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import ru.zalvitix.takebusapp.App;
import ru.zalvitix.takebusapp.Config;
import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.db.DatabaseHelper;
import ru.zalvitix.takebusapp.model.races.BusStop;
import ru.zalvitix.takebusapp.model.races.ProfileCarrier;
import ru.zalvitix.takebusapp.model.races.SearchHistoryItem;
import ru.zalvitix.takebusapp.model.races.ThreadsCarrier;
import ru.zalvitix.takebusapp.network.HttpClient;
import ru.zalvitix.takebusapp.network.races.GetCarrierThreadsParser;
import ru.zalvitix.takebusapp.network.races.GetCarrierThreadsRequest;
import ru.zalvitix.takebusapp.network.races.GetProfileParser;
import ru.zalvitix.takebusapp.network.races.GetProfileRequest;
import ru.zalvitix.takebusapp.network.races.PopularRacesUpdateService;
import ru.zalvitix.takebusapp.ui.CommonFragment;
import ru.zalvitix.takebusapp.ui.FragmentChangeHelper;
import ru.zalvitix.takebusapp.ui.ItemSelectedListener;

/**
 * The chosen stops and date live in fields, not in the views. Picking a stop swaps this fragment
 * out through FragmentChangeHelper, and onResume redraws the text fields from these fields.
 */
public class SearchRaceFragment extends CommonFragment
{
	private EditText etDeparture, etArrival, etDate;
	private Button actionButton;
	private ImageButton ibSwap;
	private RecyclerView rvRaceList;

	/**
	 * Both are null until picked or restored from history. Search, swap and the arrival picker all
	 * rely on departure being set first.
	 */
	private BusStop departure, arrival;
	/**
	 * Holds local midnight of the day chosen in setDate, or the current moment that updateUI fills
	 * in when nothing was picked.
	 */
	private Date selectedDate;

	private ViewGroup llRacesContainer;

	/**
	 * Rows currently bound to the history adapter. The item click listener indexes this list by
	 * position, so it must be the same list the adapter shows.
	 */
	private List<SearchHistoryItem> searchHistoryItems;
	private GetThreadsCarrier GetThreadsCarrier;
	private GetProfileCarrier GetProfile;
	/**
	 * Non-null once popular races have been requested. It is the guard in loadPopularRaces and
	 * tells onDestroy there is a receiver to unregister.
	 */
	private LoadingRacesReceiver loadingRacesReceiver;



	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.route_search_fragment, container, false);

		setUpToolBar(v, R.id.toolbar, NO_TITLE);
		setUpDrawerToggle();

		etDeparture = (EditText) v.findViewById(R.id.etDispatch);
		etArrival = (EditText) v.findViewById(R.id.etArrival);
		etDate = (EditText) v.findViewById(R.id.etDate);
		actionButton = (Button) v.findViewById(R.id.actionButton);
		ibSwap = (ImageButton) v.findViewById(R.id.ibSwap);
		llRacesContainer = (ViewGroup) v.findViewById(R.id.llRacesContainer);
		// Must run here, before onActivityCreated, because the Snackbars and the history task both
		// use rvRaceList.
		setUpRaceList(v);

		return v;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		etDate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openDatePicker();
			}
		});
		etDeparture.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openStationPicker(StationPickerFragment.MODE_DEPARTURE, null);
			}
		});
		etArrival.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				// Arrival choices depend on the departure id, so arrival cannot be picked first.
				// The Snackbar action opens the departure picker instead.
				if (departure == null)
				{
					Snackbar.make(rvRaceList, R.string.error_departure_not_selected, Snackbar.LENGTH_LONG)
							.setAction(R.string.button_choose, new View.OnClickListener()
							{
								@Override
								public void onClick(View view)
								{
									openStationPicker(StationPickerFragment.MODE_DEPARTURE, null);
								}
							})
							.setActionTextColor(ContextCompat.getColor(getActivity(), R.color.cyan))
							.show();
				}
				else
				{
					openStationPicker(StationPickerFragment.MODE_ARRIVAL, departure.getId());
				}
			}
		});
		actionButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				searchButtonPressed();
			}
		});
		ibSwap.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				swapButtonPressed();
			}
		});

		// получить и отобразить историю поиска (5 последних)
		FetchSearchHistoryTask task = new FetchSearchHistoryTask();
		// Runs on the shared pool rather than the default serial executor, so it does not queue
		// behind the carrier tasks started below with execute().
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		// Each carrier fetch has its own Config flag, and each chains its own database save task
		// after parsing.
		if (Config.GetCarrierProfile)
		{
			new ProfileCarrier();
			GetProfile = new GetProfileCarrier();
			GetProfile.execute();
		}

		if (Config.UseCarrierThread){
			GetThreadsCarrier = new GetThreadsCarrier();
			GetThreadsCarrier.execute();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The picker listener only sets fields, so redrawing on every resume is what makes a
		// picked stop show up in the text fields.
		updateUI();
		setCheckedItem(0);
	}

	@Override
	public void onDestroy()
	{
		if (loadingRacesReceiver != null)
		{
			// Pairs with the registration in loadPopularRaces. Once unregistered, later broadcasts
			// no longer start history queries for this fragment.
			getActivity().unregisterReceiver(loadingRacesReceiver);
		}
		super.onDestroy();
	}

	private void swapButtonPressed()
	{
		// Swaps only when there is arrival text, so an empty arrival never pulls the departure
		// into the arrival slot. Names and BusStop fields are exchanged together, so they stay in
		// step.
		if (!TextUtils.isEmpty(etArrival.getText().toString()))
		{
			String arrName = etArrival.getText().toString();
			etArrival.setText(etDeparture.getText().toString());
			etDeparture.setText(arrName);

			BusStop arrStop = arrival;
			arrival = departure;
			departure = arrStop;
		}
	}

	private void searchButtonPressed()
	{
		// The checks run in order: departure, then arrival, then date. Only the first missing
		// value is reported, and its Snackbar action opens the matching picker.
		int cyan = ContextCompat.getColor(getActivity(), R.color.cyan);
		if (departure == null)
		{
			Snackbar.make(rvRaceList, R.string.error_departure_not_selected, Snackbar.LENGTH_LONG)
					.setAction(R.string.button_choose, new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							openStationPicker(StationPickerFragment.MODE_DEPARTURE, null);
						}
					})
					.setActionTextColor(cyan)
					.show();
		}
		else if (arrival == null)
		{
			Snackbar.make(rvRaceList, R.string.error_arrival_not_selected, Snackbar.LENGTH_LONG)
					.setAction(R.string.button_choose, new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							openStationPicker(StationPickerFragment.MODE_ARRIVAL, departure.getId());
						}
					})
					.setActionTextColor(cyan)
					.show();
		}
		else if (selectedDate == null)
		{
			// updateUI runs on every resume and replaces a null selectedDate with the current
			// moment, so by the time the button is tapped the date is normally already set.
			Snackbar.make(rvRaceList, R.string.error_date_not_selected, Snackbar.LENGTH_LONG)
					.setAction(R.string.button_choose, new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							openDatePicker();
						}
					})
					.setActionTextColor(cyan)
					.show();
		}
		else
		{
			// The save runs on its own thread and reads the departure and arrival fields when that
			// thread runs, not at this call.
			checkAndSaveSearchItem();
			Bundle b = new Bundle();
			// The BusStop objects go in as Parcelables and the Date as a Serializable, under the
			// keys departure, arrival and date.
			b.putParcelable("departure", departure);
			b.putParcelable("arrival", arrival);
			b.putSerializable("date", selectedDate);
			updateAccountBalance();
			reportSelectionEvent();
			Fragment f = new RoutesFragment();
			f.setArguments(b);
			FragmentChangeHelper.replaceFragment(getActivity().getSupportFragmentManager(), R.id.content_frame, f, true);
		}
	}

	private void checkAndSaveSearchItem()
	{
		// Database work stays off the UI thread. SQL errors are only printed, so a failed save is
		// not reported to the user.
		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				DatabaseHelper helper = DatabaseHelper.getInstance(App.getContext());
				Dao<SearchHistoryItem, Long> dao = helper.getSearchHistoryDao();

				SearchHistoryItem searchHistoryItem = new SearchHistoryItem();
				searchHistoryItem.setDepartureStationId(departure.getId());
				searchHistoryItem.setDepartureStationName(departure.getName());
				searchHistoryItem.setDepartureType(departure.getType());
				searchHistoryItem.setDepartureCityName(departure.getCityName());
				searchHistoryItem.setArrivalStationId(arrival.getId());
				searchHistoryItem.setArrivalStationName(arrival.getName());
				searchHistoryItem.setArrivalType(arrival.getType());
				searchHistoryItem.setArrivalCityName(arrival.getCityName());
				// Creation time in epoch milliseconds. The history query sorts on it, newest
				// first.
				searchHistoryItem.setCreationDate(new Date().getTime());

				try
				{
					// A route is identified by its departure and arrival station ids. Deleting
					// older rows for the pair and inserting a fresh one moves the route to the top
					// of the history instead of listing it twice.
					List<SearchHistoryItem> repeatedItems = dao.queryBuilder().where()
							.eq("departureStationId", departure.getId()).and()
							.eq("arrivalStationId", arrival.getId()).query();

					if (repeatedItems.size() > 0)
					{
						// найден повторяющийся элемент, его необходимо удалить
						dao.delete(repeatedItems);
					}

					// создание нового элемента
					dao.create(searchHistoryItem);
				}
				catch (SQLException e)
				{
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}

	private void setUpRaceList(View v)
	{
		rvRaceList = (RecyclerView) v.findViewById(R.id.rvSearchHistory);
		// The default LinearLayoutManager gives a vertical list. The adapter is attached later, by
		// FetchSearchHistoryTask, once history has loaded.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
		rvRaceList.setLayoutManager(layoutManager);
	}

	private void openStationPicker(int mode, String departureId)
	{
		Bundle b = new Bundle();
		b.putInt("mode", mode);
		// MODE_ARRIVAL picks arrival and passes the departure id; MODE_DEPARTURE picks departure
		// with no id. Any other mode leaves both fields unchanged.
		if (mode == StationPickerFragment.MODE_ARRIVAL) b.putString("departureId", departureId);
		StationPickerFragment f = new StationPickerFragment();
		// The listener only stores the picked stop in a field. The text field is refreshed by
		// updateUI when this fragment resumes.
		f.setBusStopPickedListener(new StationPickerFragment.BusStopPickedListener()
		{
			@Override
			public void busStopPicked(BusStop busStop)
			{
				if (mode == StationPickerFragment.MODE_ARRIVAL) arrival = busStop;
				else if (mode == StationPickerFragment.MODE_DEPARTURE) departure = busStop;
			}
		});
		f.setArguments(b);
		FragmentChangeHelper.replaceFragment(getFragmentManager(), R.id.content_frame, f, true);
	}

	private void openDatePicker()
	{
		DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener()
		{
			@Override
			public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
			{
				setDate(year, monthOfYear, dayOfMonth);
			}
		};
		Calendar now = Calendar.getInstance();
		// The dialog opens on today, and setMinDate blocks earlier days, so a past travel date
		// cannot be chosen.
		DatePickerDialog dpd = DatePickerDialog.newInstance(listener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		dpd.setMinDate(Calendar.getInstance());
		int color = getResources().getColor(R.color.colorAccent);
		dpd.setAccentColor(color);
		dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
	}

	private void setDate(int year, int monthOfYear, int dayOfMonth)
	{
		// monthOfYear is zero-based, which is what GregorianCalendar expects, so it is passed on
		// unchanged. The time fields default to zero, giving local midnight of the chosen day.
		selectedDate = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime();
		updateUI();
	}

	private void updateUI()
	{
		if (departure != null)
		{
			// The text fields show city names, not station names, so two stations in the same city
			// look identical here.
			String name = departure.getCityName();
			etDeparture.setText(name);
		}
		if (arrival != null)
		{
			String name = arrival.getCityName();
			etArrival.setText(name);
		}
		// The pattern gives the day number, the full month name, a literal comma and space, then
		// the short weekday name, all in the default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("d MMMM', ' E");
		if (selectedDate != null)
		{
			String dateString = sdf.format(selectedDate);
			etDate.setText(dateString);
		}
		else
		{
			// With nothing picked yet, the current moment, including its time of day, becomes the
			// search date.
			selectedDate = new Date();
			String dateString = sdf.format(selectedDate);
			etDate.setText(dateString);
		}
	}

	/**
	 * Loads at most the five newest searches off the UI thread. It then binds them to the list, or
	 * asks for popular races when the table is empty.
	 */
	private class FetchSearchHistoryTask extends AsyncTask<Void, Void, List<SearchHistoryItem>>
	{
		@Override
		protected List<SearchHistoryItem> doInBackground(Void... voids)
		{
			List<SearchHistoryItem> items = null;
			DatabaseHelper helper = DatabaseHelper.getInstance(App.getContext());
			Dao<SearchHistoryItem, Long> dao = helper.getSearchHistoryDao();
			try
			{
				// загружам историю из БД
				items = dao.queryBuilder().orderBy("creationDate", false).query();
				if (items.size() > 5)
				{
					// выбираем 5 последних
					for (int i = items.size() - 1; i >= 5; i--)
					{
						// Removing from the end keeps the earlier indices stable. With 8 rows,
						// indices 7, 6 and 5 go, and rows 0 to 4 stay.
						items.remove(i);
					}
				}
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
			// Null after a database error. In that case onPostExecute neither shows the list nor
			// asks for popular races.
			return items;
		}

		@Override
		protected void onPostExecute(List<SearchHistoryItem> items)
		{
			if (items != null && items.size() > 0)
			{
				searchHistoryItems = items;

				// история не пуста, отображаем ее
				SearchHistoryAdapter adapter = new SearchHistoryAdapter(items);
				adapter.setListener(new ItemSelectedListener()
				{
					@Override
					public void itemSelected(int position)
					{
						// Goes through routePickerCallback, the callback type declared by
						// RoutesHistoryFragment, so a tapped row is handled like any picked route.
						if (routePickerCallback != null) routePickerCallback.onRoutePicker(searchHistoryItems.get(position));
					}
				});
				rvRaceList.setAdapter(adapter);
				// The container is made visible only when there is at least one history row.
				llRacesContainer.setVisibility(View.VISIBLE);
			}
			else if (items != null && items.size() == 0)
			{
				// отображаем популярные рейсы, потому что история пуста
				loadPopularRaces();
			}
		}
	}

	private void loadPopularRaces()
	{
		// Asked for once while this screen lives: a history still empty after the broadcast does
		// not start the service and register a receiver again.
		if (loadingRacesReceiver != null) return;
		Intent i = new Intent(getActivity(), PopularRacesUpdateService.class);
		getActivity().startService(i);
		// The receiver reloads the history once the service broadcasts "races_updated"; the
		// history query runs again and shows popular races only if they were written into it.
		// It is unregistered in onDestroy.
		loadingRacesReceiver = new LoadingRacesReceiver();
		getActivity().registerReceiver(loadingRacesReceiver, new IntentFilter("races_updated"));
	}

	private class LoadingRacesReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// получить и отобразить историю поиска (5 последних)
			FetchSearchHistoryTask task = new FetchSearchHistoryTask();
			// A second empty result stops here: onPostExecute calls loadPopularRaces again, which
			// returns at its guard.
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Initialised when the fragment is constructed. It fills the form from the picked history
	 * item.
	 */
	RoutesHistoryFragment.RoutePickerCallback routePickerCallback = new RoutesHistoryFragment.RoutePickerCallback()
	{
		@Override
		public void onRoutePicker(SearchHistoryItem item)
		{
			setDataFromHistory(item);
		}
	};

	private void setDataFromHistory(SearchHistoryItem item)
	{
		// Rebuilt stops carry the id, city name and type from the history row. The station name is
		// not set, and updateUI shows only city names.
		departure = new BusStop();
		departure.setId(item.getDepartureStationId());
		departure.setCityName(item.getDepartureCityName());
		departure.setType(item.getDepartureType());

		arrival = new BusStop();
		arrival.setId(item.getArrivalStationId());
		arrival.setCityName(item.getArrivalCityName());
		arrival.setType(item.getArrivalType());

		updateUI();
		// The restored route still needs a date, so the picker opens straight away.
		openDatePicker();
	}

	private void reportSelectionEvent()
	{
		// The route label is the two city names joined by a spaced dash. It is sent, together with
		// the device's Android id, to both AppMetrica and Google Analytics.
		String routeName = departure.getCityName() + " - " + arrival.getCityName();

		Map<String, Object> map = new HashMap<>();
		map.put("\u041d\u0430\u0437\u0432. \u0440\u0435\u0439\u0441\u0430", routeName);
		map.put("Id \u0434\u0435\u0432\u0430\u0439\u0441\u0430", App.getAndroidId());

		// отправка события в Google Analytics
		Tracker t = ((App) getActivity().getApplication()).getDefaultTracker();
		// Values set on a Google Analytics Tracker stay on it and are attached to the hit sent
		// below and to later hits.
		t.set("Id \u0434\u0435\u0432\u0430\u0439\u0441\u0430", App.getAndroidId());
		t.set("\u041d\u0430\u0437\u0432. \u0440\u0435\u0439\u0441\u0430", routeName);
		// The same event name is used for the AppMetrica event and for the Analytics action.
		YandexMetrica.reportEvent("\u0420\u0435\u0439\u0441 \u0432\u044b\u0431\u0440\u0430\u043d", map);
		t.send(new HitBuilders.EventBuilder().setAction("\u0420\u0435\u0439\u0441 \u0432\u044b\u0431\u0440\u0430\u043d").build());
	}

	// Получение профиля перевозчика
	private class GetProfileCarrier extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			// Stays empty when the request throws IOException, and that empty string is still
			// passed to the parser in onPostExecute.
			String response = "";
			try
			{
				HttpClient httpClient = HttpClient.getInstance();
				response = httpClient.makeRequest(new GetProfileRequest());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				GetProfileParser myGetProfileParser = new GetProfileParser();
				// Parsing runs on the UI thread; only the database write goes to another task. A
				// JSONException ends the chain, so nothing is saved.
				ProfileCarrier profile = myGetProfileParser.parse(result);
				checkAndSaveProfile sc = new checkAndSaveProfile();
				sc.execute(profile);
			}
			catch (JSONException e){
				e.printStackTrace();
			}
		}
	}
	// Получение списка потоков
	private class GetThreadsCarrier extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... params) {
			String response = "";
			try
			{
				HttpClient httpClient = HttpClient.getInstance();
				response = httpClient.makeRequest(new GetCarrierThreadsRequest());
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				GetCarrierThreadsParser myGetThreadsParser = new GetCarrierThreadsParser();
				List<ThreadsCarrier> itemsList = myGetThreadsParser.parse(result);
				checkAndSaveThreadsCarrier sc = new checkAndSaveThreadsCarrier();
				sc.execute(itemsList);
			}
			catch (JSONException e)
				{
					e.printStackTrace();
				}
		}
	}
	//Сохранение профиля
	private class checkAndSaveProfile extends AsyncTask<Object, Void, List<ProfileCarrier>>{
		@Override
		protected List<ProfileCarrier> doInBackground(Object... result) {
			// The parsed profile arrives as a plain Object and is cast to ProfileCarrier only when
			// it is inserted.
			Object results = result[0];
			List<ProfileCarrier> itemsProfile = null;
			DatabaseHelper helper = DatabaseHelper.getInstance(App.getContext());
			Dao<ProfileCarrier, Long> dao = helper.getProfileCarrierDao();
			try {
				//зашемили из БД записи, последняя первой
				itemsProfile = dao.queryBuilder().orderBy("id", false).query();
				if (itemsProfile.size() > 0)

				{
					// если обновим данные если после опроса прошло более 6 часов
					Date currentDate = new Date();
					// Age of the newest stored profile in milliseconds. Its creation value is read
					// as epoch milliseconds because it is subtracted from Date.getTime().
					Long differenceTime = currentDate.getTime() - itemsProfile.get(0).getCreationDateProfile();
					// Integer division floors to whole hours, so the test below needs seven or
					// more hours. For example, 6 h 59 min gives 6 and keeps the row, while 7 h 0
					// min gives 7 and replaces it.
					int hours = (int) (differenceTime / (1000 * 60 * 60));
					if (hours > 6) {
						// устарели? удаляем запись и записываем новую
						dao.delete(itemsProfile.get(0));

						// Only the newest row is deleted before the fresh profile is inserted; any
						// older rows stay in the table.
						dao.create((ProfileCarrier) results);
					}
				}

				// itemsProfile still holds the rows read before any write, so a replacement above
				// does not also trigger this insert.
				if (itemsProfile == null || itemsProfile.size() == 0) {
					// таблица пуста, добавляем
					dao.create((ProfileCarrier) results);
				}
			}
			catch (SQLException e)	{
				e.printStackTrace();
			}
			// Returns the rows as they were before this run's writes, or null if the query failed.
			return itemsProfile;
		}

		@Override
		protected void onPostExecute(List <ProfileCarrier> items){
			if (items != null && items.size() == 0) {

			}
		}
	}
	//Сохранение списка потоков
	private class checkAndSaveThreadsCarrier extends AsyncTask<List<ThreadsCarrier>, Void, List<ThreadsCarrier>>{
		@Override
		protected List<ThreadsCarrier> doInBackground(List<ThreadsCarrier>... result) {
			// The whole parsed list arrives as the first vararg.
			List<ThreadsCarrier> results = result[0];
			List<ThreadsCarrier> items = null;
			DatabaseHelper helper = DatabaseHelper.getInstance(App.getContext());
			Dao<ThreadsCarrier, Long> dao = helper.getThreadsCarrierDao();
			try {
				// загружам данные из БД
				items = dao.queryBuilder().orderBy("id", false).query();
				// Freshness is judged by the row with the highest id, using the same floored-hours
				// rule as the profile: seven or more whole hours since its creation value.
				if(items.size() > 0) {
					// если обновим данные если после опроса прошло более 6 часов
					Date currentDate = new Date();
					Long differenceTime = currentDate.getTime() - items.get(0).getCreationDateThreads();
					int hours=(int) (differenceTime/(1000*60*60));
					// получаем сколько прошло от последнего опроса
					if (hours > 6){
						// устарели данные?
						// удаляем записи в таблице для перезаписи ниже
						TableUtils.clearTable(dao.getConnectionSource(), ThreadsCarrier.class);
						// создание нового элемента
						for (ThreadsCarrier s : results){
							// clearTable has just removed every row, so after this loop the table
							// holds exactly the fetched list. An empty fetch leaves the table
							// empty.
							dao.create(s);
						}
					}
				}
				// Covers the first run, when the table is empty. items is the snapshot taken
				// before any write, so the refresh above does not affect this test.
				if (items == null || items.size() == 0){
					// таблица пуста, добавляем
					for (ThreadsCarrier s : results){
						dao.create(s);
					}
				}
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
			return items;
		}

		@Override
		protected void onPostExecute(List <ThreadsCarrier> items){
			if (items != null && items.size() == 0) {

			}
		}

	}
}
