/*
 * Hosts the home screen. It binds the HomeViewModel, owns four bottom sheets and the rating reason
 * chips, and carries out the navigation and storage requests the view model makes through
 * HomeView. onCreate fills the view model from cached user data, cached cities and three
 * how-it-works steps. onViewCreated then wires the sheets and starts a delayed refresh once the
 * view is ready. At most one sheet is tracked as open: toggleSheet hides the tracked sheet before
 * expanding or collapsing the next, and cities are stored under a key chosen by locale on both
 * load and save.
 */
package app.home;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResultsBinding;
import navigation.Navigator;
import app.support.CityListToken;
import app.support.LocaleHelper;
import app.support.PrefStore;
import app.support.RatingReasons;
import app.support.UserDataStore;
import app.ui2.BaseFragment;
import app.ui2.BaseViewModel;
import util.DensityUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.HIW;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.Favorite;
import com.selmeza.tazcara.ui.search_result.SearchResultActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView {
	/**
	 * Used from onCreate onward, so it must be assigned before onCreate runs.
	 */
	public HomeViewModel presenter;
	/**
	 * Set by onViewCreated and setupListeners, cleared by onDestroyView; runWhenReady polls it.
	 */
	public boolean viewReady;
	public Handler handler;
	/**
	 * Refreshes the view model, and skips the call when no view model is set.
	 */
	public Runnable refreshRunnable;
	public ResultsBinding binding;
	public UserData userData;
	public BottomSheetBehavior citySheet;
	public BottomSheetBehavior travelSheet;
	public BottomSheetBehavior ratingSheet;
	public BottomSheetBehavior searchSheet;
	/**
	 * The sheet toggled most recently and not yet hidden; null when none is open.
	 */
	public BottomSheetBehavior openSheet;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler();

		userData = UserDataStore.getUserData(activity);
		// Without cached user data the from field keeps its current state and the view model keeps
		// its own user.
		if (userData != null) {
			presenter.userData = userData;
			presenter.fromEnabled.set(true);
			presenter.fromEnabled.notifyChange();
		}
		refreshRunnable = new Runnable() {
			@Override
			public void run() {
				if (presenter != null) {
					presenter.refresh();
				}
			}
		};

		Type token = new CityListToken().getType();
		// The same locale test picks the key here and in saveCities, so cities saved under one
		// locale are read back only under that locale.
		final List<City> cities = PrefStore.loadList(activity, LocaleHelper.switchLocale(activity) ? "cities" : "cities_en", token);

		// The cities are applied on this thread's looper 200 ms later; nothing is applied when no
		// list was cached.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (cities != null) {
					presenter.applyCities(cities);
				}
			}
		}, 200);

		ArrayList<HIW> steps = new ArrayList<>();
		HIW search = new HIW();
		HIW select = new HIW();
		HIW travel = new HIW();

		search.setTitle(getString(R.string.search));
		search.setDesc(getString(R.string.hiw_search_desc));
		select.setTitle(getString(R.string.select));
		select.setDesc(getString(R.string.hiw_select_desc));
		travel.setTitle(getString(R.string.travel));
		travel.setDesc(getString(R.string.hiw_travel_desc));

		steps.add(search);
		steps.add(select);
		steps.add(travel);

		// The step list is cleared first, so running onCreate again does not add the three steps
		// twice.
		presenter.hiwItems.get().clear();
		presenter.hiwItems.get().addAll(steps);
		presenter.hiwItems.notifyChange();
	}

	@Override
	public int getBindingVariable() {
		// Must match the variable id that onViewCreated sets on the base binding.
		return 8;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	public void setupViews() {
		presenter.attachView(this);
	}

	@Override
	public void showReasonChips() {
		List<BaseModel> reasons = RatingReasons.loadRatingReasons(activity);
		// With no stored reasons, the chips already in the group are left as they are.
		if (reasons == null) {
			return;
		}
		ChipGroup group = binding.toolbarBinding.mChipGroup;
		// Old chips are removed first, so repeated calls do not stack duplicates.
		group.removeAllViews();
		group.setChipSpacingHorizontal(2);
		group.setChipSpacing(2);
		group.setChipSpacingVertical(2);
		for (int i = 0; i < reasons.size(); i++) {
			Chip chip = new Chip(activity);
			chip.setText(reasons.get(i).getName());
			// Each chip takes its reason's id, so getCheckedChipIds in getSelectedReasonIds
			// returns reason ids directly.
			chip.setId(reasons.get(i).getId());
			chip.setChipStrokeWidth(0);
			chip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(), R.color.rating_reason)));
			chip.setTypeface(Typeface.create(ResourcesCompat.getFont(chip.getContext(), R.font.the_sans_arabic_bold),
											 Typeface.NORMAL));
			chip.setChipDrawable(ChipDrawable.createFromAttributes(chip.getContext(), null, 0,
															  R.style.CustomRatingReasonChipChoice));
			ShapeAppearanceModel shape = new ShapeAppearanceModel();
			ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shape);
			// Every corner gets the same radius, 7 dp converted to pixels.
			builder.setAllCorners(0, DensityUtils.dpToPx(7));
			shape = builder.build();
			chip.setShapeAppearanceModel(shape);

			group.addView(chip);
		}
	}

	@Override
	public BaseViewModel createViewModel() {
		return presenter;
	}

	@Override
	public void openBookingDetails(Booking booking) {
		Navigator.openBooking(activity, booking);
	}

	@Override
	public List<BaseModel> getReasons() {
		return RatingReasons.loadRatingReasons(activity);
	}

	@Override
	public void hideCitySheet() {
		hideSheet(citySheet);
	}

	@Override
	public void hideTravelSheet() {

		long delay = 0;
		// Give the keyboard time to close before the sheet hides
		if (isKeyboardActive()) {
			if (activity != null) {
				activity.hideKeyboard();
			}
			delay = 200;
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideSheet(travelSheet);
			}
		}, delay);
	}

	@Override
	public void hideRatingSheet() {
		long delay = 0;
		// As in hideTravelSheet, the hide waits 200 ms when the keyboard was open and runs with no
		// delay otherwise.
		if (isKeyboardActive()) {
			if (activity != null) {
				activity.hideKeyboard();
			}
			delay = 200;
		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideSheet(ratingSheet);
			}
		}, delay);
	}

	@Override
	public void hideCurrentSheet() {
		if (openSheet != null) {
			hideSheet(openSheet);
		}
	}

	@Override
	public List<Integer> getSelectedReasonIds() {
		// A missing chip group gives an empty list instead of a lookup on null.
		if (binding.toolbarBinding.mChipGroup == null) {
			return new ArrayList<>();
		}
		return binding.toolbarBinding.mChipGroup.getCheckedChipIds();
	}

	@Override
	public void setupListeners() {
		viewReady = true;
	}

	@Override
	public void openSearchResults(Search search) {
		Intent intent = new Intent(activity, SearchResultActivity.class);
		intent.putExtra("search", search);
		activity.startActivity(intent);
	}

	@Override
	public void openBook(Book book) {
		Navigator.openBook(activity, book);
	}

	public void hideSheet(BottomSheetBehavior sheet) {
		// Clearing the tracked sheet here also covers sheets hidden directly, not only through
		// hideCurrentSheet.
		openSheet = null;
		// A sheet only goes to STATE_HIDDEN when it is hideable, so the flag is set right before
		// the state change.
		sheet.setHideable(true);
		sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The view model is bound on the base binding and pending bindings run at once, so the
		// layout has its data before the sheets are wired.
		super.binding.setVariable(8, viewModel);
		super.binding.executePendingBindings();
		viewReady = true;
		binding = (ResultsBinding) super.binding;

		// Day taps on the calendar reach the view model through DatePickedCallback.
		binding.bodyBinding.calendar.setOnDayClickListener(new DatePickedCallback(presenter));

		// Each sheet wraps one included layout, is hideable, and has a peek height of 0, so a
		// collapsed sheet shows nothing; each reports state changes to its own callback.
		citySheet = BottomSheetBehavior.from(binding.bodyBinding.getRoot());
		citySheet.setHideable(true);
		citySheet.addBottomSheetCallback(new CitySheetCallback(this));
		citySheet.setPeekHeight(DensityUtils.dpToPx(0));

		travelSheet = BottomSheetBehavior.from(binding.headerBinding.getRoot());
		travelSheet.setHideable(true);
		travelSheet.addBottomSheetCallback(new TravelSheetCallback(this));
		travelSheet.setPeekHeight(DensityUtils.dpToPx(0));

		ratingSheet = BottomSheetBehavior.from(binding.emptyBinding.getRoot());
		ratingSheet.setHideable(true);
		ratingSheet.addBottomSheetCallback(new ReasonSheetCallback(this));
		ratingSheet.setPeekHeight(DensityUtils.dpToPx(0));

		searchSheet = BottomSheetBehavior.from(binding.toolbarBinding.getRoot());
		searchSheet.setHideable(true);
		searchSheet.addBottomSheetCallback(new DateSheetCallback(this));
		searchSheet.setPeekHeight(DensityUtils.dpToPx(0));

		RecyclerView to = ((ResultsBinding) super.binding).headerBinding.recyclerView;
		to.setLayoutManager(new LinearLayoutManager(activity));
		runWhenReady();
	}

	// Retries every 50 ms until the view is ready, then posts the refresh
	public void runWhenReady() {
		if (viewReady) {
			// The refresh goes through the handler made in onCreate, 100 ms after the view is
			// ready.
			handler.postDelayed(refreshRunnable, 100);
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					runWhenReady();
				}
			}, 50);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The user is reloaded on each resume, but only when cached user data exists.
		if (UserDataStore.getUserData(activity) != null) {
			presenter.tripRepository.loadUser(new UserDataCallback(presenter));
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewReady = false;
	}

	@Override
	public void toggleCitySheet() {
		toggleSheet(this.citySheet);
	}

	@Override
	public void toggleTravelSheet() {
		toggleSheet(this.travelSheet);
	}

	@Override
	public void toggleRatingSheet() {
		toggleSheet(this.ratingSheet);
	}

	@Override
	public void toggleSearchSheet() {
		toggleSheet(this.searchSheet);
	}

	public final void toggleSheet(BottomSheetBehavior sheet) {
		// The state is read before hideCurrentSheet because, when this sheet is itself the open
		// one, hiding it changes that state. Example: an expanded sheet is read as EXPANDED,
		// hidden, then set to COLLAPSED.
		int state = sheet.getState();
		hideCurrentSheet();
		// The sheet is tracked as open even when this call collapses it.
		openSheet = sheet;
		if (state != BottomSheetBehavior.STATE_EXPANDED) {
			sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
		} else {
			sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	@Override
	public void saveFavorites(List<Favorite> favorites) {
		// Favorites are stored through UserDataStore, while cities and reasons go through
		// PrefStore.
		UserDataStore.saveFavorites(activity, favorites);
	}

	@Override
	public void saveRatingReasons(List<BaseModel> reasons) {
		PrefStore.saveObject(activity, "rating_reasons", reasons);
	}

	@Override
	public void saveCities(List<City> cities) {
		// Nothing is saved while the fragment has no activity.
		if (activity != null) {
			PrefStore.saveObject(this.activity, LocaleHelper.switchLocale(this.activity) ? "cities" : "cities_en", cities);
		}
	}


}
