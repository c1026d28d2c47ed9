/*
 * Binds a subscription form layout to a SubscriptionPresenter. It reads the presenter's observable
 * request, card, company, user, validation and loading state into the views, and writes four text
 * fields back into the request's user. Observable changes reach onFieldChange, which sets bits in
 * mDirtyFlags; setVariable and invalidateAll also set bits and request a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks match. Nine
 * ClickListener source ids are routed to onClick, which calls into the presenter's view, switches
 * the payment method, or validates the form before a confirmation dialog.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.Card;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.SmartSubscriptionRequest;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.BaseViewModel;
import callback.ClickListener;
import app.subscription.BasePresenter;
import app.subscription.PaymentView;
import app.subscription.SubscriptionService;
import app.subscription.SubscriptionConfirmListener;
import app.subscription.SubscriptionPresenter;
import currency.CurrencyFormatter;

public class SubscriptionBindingImpl extends FormBinding implements ClickListener.ClickHandler {


	/**
	 * Describes the six layouts included under the root (index 0): they occupy binding slots 21 to
	 * 26 of the 43-slot array that mapBindings fills.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps view ids that have no binding expression to their slots (27 to 42), so mapBindings can
	 * still place them in the array passed to the superclass constructor.
	 */
	public static final SparseIntArray sViewsWithIds;
	public final View zaltevexContainer;
	public final View aaibContainer;
	public final EditText companyEditText;
	public final EditText cardEditText;
	public final EditText fromCityEditText;
	public final EditText toCityEditText;
	/**
	 * Each of these listeners is a ClickListener built in the constructor with a fixed source id
	 * (1 to 9); a click calls back into onClick with that id, and onClick decides what the click
	 * does.
	 */
	public final View.OnClickListener cardClickListener;
	public final View.OnClickListener submitClickListener;
	public final View.OnClickListener companyClickListener;
	public final View.OnClickListener aaibClickListener;
	public final View.OnClickListener zaltevexClickListener;
	public final View.OnClickListener yearClickListener;
	public final View.OnClickListener monthClickListener;
	public final View.OnClickListener toCityClickListener;
	public final View.OnClickListener fromCityClickListener;
	public final EditText costEditText;
	/**
	 * Two-way write-back for inputOne: reads the current text and stores it as the user's job
	 * title. The chain viewModel, subscriptionRequest, get() and getUser() stops at the first null
	 * link, so text typed before a request with a user exists is dropped rather than throwing.
	 */
	public InverseBindingListener jobTitleListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.subscriptionRequest.user.jobTitle
			String jobTitle = TextViewBindingAdapter.getTextString(inputOne);
			SubscriptionPresenter viewModel = SubscriptionBindingImpl.this.viewModel;
			// Inverse of viewModel.subscriptionRequest.user.jobTitle
			if ((viewModel != null) ? true : false) {
				ObservableField<SmartSubscriptionRequest> subscriptionRequest = viewModel.subscriptionRequest;
				// Inverse of viewModel.subscriptionRequest.user.jobTitle
				if ((subscriptionRequest != null) ? true : false) {
					SmartSubscriptionRequest userObj = subscriptionRequest.get();
					// Inverse of viewModel.subscriptionRequest.user.jobTitle
					if ((userObj != null) ? true : false) {
						UserData.UserExtraData userObjUser = userObj.getUser();
						// Inverse of viewModel.subscriptionRequest.user
						if ((userObjUser != null) ? true : false) {
							// Inverse of viewModel.subscriptionRequest.user
							// Inverse of viewModel.subscriptionRequest.user.jobTitle
							userObjUser.setJobTitle(jobTitle);
						}
					}
				}
			}
		}
	};
	/**
	 * Same null-guarded walk as jobTitleListener, but it copies inputThree's text into the user's
	 * national id.
	 */
	public InverseBindingListener nationalIdListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.subscriptionRequest.user.nationalId
			String nationalId = TextViewBindingAdapter.getTextString(inputThree);
			SubscriptionPresenter viewModel = SubscriptionBindingImpl.this.viewModel;
			// Inverse of viewModel.subscriptionRequest.user.nationalId
			if ((viewModel != null) ? true : false) {
				ObservableField<SmartSubscriptionRequest> subscriptionRequest = viewModel.subscriptionRequest;
				// Inverse of viewModel.subscriptionRequest.user.nationalId
				if ((subscriptionRequest != null) ? true : false) {
					SmartSubscriptionRequest userObj = subscriptionRequest.get();
					// Inverse of viewModel.subscriptionRequest.user.nationalId
					if ((userObj != null) ? true : false) {
						UserData.UserExtraData userObjUser = userObj.getUser();
						// Inverse of viewModel.subscriptionRequest.user
						if ((userObjUser != null) ? true : false) {
							// Inverse of viewModel.subscriptionRequest.user
							// Inverse of viewModel.subscriptionRequest.user.nationalId
							userObjUser.setNationalId(nationalId);
						}
					}
				}
			}
		}
	};
	/**
	 * Same null-guarded walk, copying inputFour's text into the user's address.
	 */
	public InverseBindingListener addressListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.subscriptionRequest.user.address
			String address = TextViewBindingAdapter.getTextString(inputFour);
			SubscriptionPresenter viewModel = SubscriptionBindingImpl.this.viewModel;
			// Inverse of viewModel.subscriptionRequest.user.address
			if ((viewModel != null) ? true : false) {
				ObservableField<SmartSubscriptionRequest> subscriptionRequest = viewModel.subscriptionRequest;
				// Inverse of viewModel.subscriptionRequest.user.address
				if ((subscriptionRequest != null) ? true : false) {
					SmartSubscriptionRequest userObj = subscriptionRequest.get();
					// Inverse of viewModel.subscriptionRequest.user.address
					if ((userObj != null) ? true : false) {
						UserData.UserExtraData userObjUser = userObj.getUser();
						// Inverse of viewModel.subscriptionRequest.user
						if ((userObjUser != null) ? true : false) {
							// Inverse of viewModel.subscriptionRequest.user
							// Inverse of viewModel.subscriptionRequest.user.address
							userObjUser.setAddress(address);
						}
					}
				}
			}
		}
	};
	/**
	 * Same null-guarded walk, copying inputFive's text into the user's work address.
	 */
	public InverseBindingListener workAddressListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.subscriptionRequest.user.workAddress
			String workAddress = TextViewBindingAdapter.getTextString(inputFive);
			SubscriptionPresenter viewModel = SubscriptionBindingImpl.this.viewModel;
			// Inverse of viewModel.subscriptionRequest.user.workAddress
			if ((viewModel != null) ? true : false) {
				ObservableField<SmartSubscriptionRequest> subscriptionRequest = viewModel.subscriptionRequest;
				// Inverse of viewModel.subscriptionRequest.user.workAddress
				if ((subscriptionRequest != null) ? true : false) {
					SmartSubscriptionRequest userObj = subscriptionRequest.get();
					// Inverse of viewModel.subscriptionRequest.user.workAddress
					if ((userObj != null) ? true : false) {
						UserData.UserExtraData userObjUser = userObj.getUser();
						// Inverse of viewModel.subscriptionRequest.user
						if ((userObjUser != null) ? true : false) {
							// Inverse of viewModel.subscriptionRequest.user
							// Inverse of viewModel.subscriptionRequest.user.workAddress
							userObjUser.setWorkAddress(workAddress);
						}
					}
				}
			}
		}
	};
	// Bits 0-13 mark changed observables and includes (see onFieldChange), bit 14 the view model, bit 15 a full rebind.
	public long mDirtyFlags = -1L;
	static {
		// 43 is the total number of binding slots; it must match the count passed to mapBindings
		// in the public constructor, or the index casts below would read the wrong slots.
		sIncludes = new ViewDataBinding.IncludedLayouts(43);
		sIncludes.setIncludes(
				0,
				new String[]{"subscription_company_bottom_sheet", "subscription_cards_bottom_sheet", "subscription_cities_bottom_sheet", "subscription_cities_bottom_sheet", "text_bottom_sheet", "text_bottom_sheet"},
				new int[]{21, 22, 23, 24, 25, 26},
				new int[]{R.layout.subscription_company_bottom_sheet, R.layout.subscription_cards_bottom_sheet, R.layout.subscription_cities_bottom_sheet, R.layout.subscription_cities_bottom_sheet, R.layout.text_bottom_sheet, R.layout.text_bottom_sheet});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.monthLabelTv, 27);
		sViewsWithIds.put(R.id.yearLabelTv, 28);
		sViewsWithIds.put(R.id.paymentMethodTv, 29);
		sViewsWithIds.put(R.id.zaltevexDesCl, 30);
		sViewsWithIds.put(R.id.zaltevexIm, 31);
		sViewsWithIds.put(R.id.zaltevexLabelTv, 32);
		sViewsWithIds.put(R.id.zaltevexValueCl, 33);
		sViewsWithIds.put(R.id.creditCardDesCl, 34);
		sViewsWithIds.put(R.id.visaIm, 35);
		sViewsWithIds.put(R.id.orLabelTv, 36);
		sViewsWithIds.put(R.id.masterIm, 37);
		sViewsWithIds.put(R.id.orLabel2Tv, 38);
		sViewsWithIds.put(R.id.meezaIm, 39);
		sViewsWithIds.put(R.id.creditCardValueCl, 40);
		sViewsWithIds.put(R.id.endGl, 41);
		sViewsWithIds.put(R.id.startGl, 42);
	}

	/**
	 * Public entry point: mapBindings walks the inflated tree once and returns every tagged,
	 * included or id-mapped view in a 43-element array, which the private constructor then unpacks
	 * by index.
	 */
	public SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent,
				root,
				mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
	}

	private SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 14 passed here is the number of observable slots this binding can register, numbered
		// 0 to 13; these are the same ids that updateRegistration uses and that onFieldChange
		// switches on.
		super(bindingComponent, root,
				14,
				(CardListBinding) bindings[22],
				(SearchFieldBinding) bindings[23],
				(RecyclerBinding) bindings[21],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[34],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[40],
				(TextView) bindings[16],
				(RadioButton) bindings[15],
				(ImageView) bindings[20],
				(EditText) bindings[9],
				(androidx.constraintlayout.widget.Guideline) bindings[41],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
				(ImageView) bindings[31],
				(TextView) bindings[32],
				(RadioButton) bindings[13],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[33],
				(TextView) bindings[14],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
				(ImageView) bindings[37],
				(ImageView) bindings[39],
				(EditText) bindings[6],
				(TextView) bindings[27],
				(BookingFilterBinding) bindings[25],
				(EditText) bindings[8],
				(TextView) bindings[38],
				(TextView) bindings[36],
				(TextView) bindings[29],
				(EditText) bindings[10],
				(androidx.constraintlayout.widget.Guideline) bindings[42],
				(AppCompatButton) bindings[19],
				(SearchFieldBinding) bindings[24],
				(ImageView) bindings[35],
				(EditText) bindings[11],
				(EditText) bindings[7],
				(TextView) bindings[28],
				(BookingFilterBinding) bindings[26]);
		// Registering the included bindings as contained ties them to this binding's lifecycle, so
		// they take part in hasPendingBindings and in executeBindingsOn.
		setContainedBinding(firstInclude);
		setContainedBinding(secondInclude);
		setContainedBinding(thirdInclude);
		// Clearing the tags on bound views drops the layout tags that mapBindings used to find
		// them, so those tags are not mistaken for real view tags later.
		this.titleView.setTag(null);
		this.radioOne.setTag(null);
		this.iconView.setTag(null);
		this.inputOne.setTag(null);
		this.radioTwo.setTag(null);
		this.labelView.setTag(null);
		this.contentLayout.setTag(null);
		((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
		this.costEditText = (EditText) bindings[12];
		this.costEditText.setTag(null);
		this.zaltevexContainer = (View) bindings[17];
		this.zaltevexContainer.setTag(null);
		this.aaibContainer = (View) bindings[18];
		this.aaibContainer.setTag(null);
		this.companyEditText = (EditText) bindings[2];
		this.companyEditText.setTag(null);
		this.cardEditText = (EditText) bindings[3];
		this.cardEditText.setTag(null);
		this.fromCityEditText = (EditText) bindings[4];
		this.fromCityEditText.setTag(null);
		this.toCityEditText = (EditText) bindings[5];
		this.toCityEditText.setTag(null);
		this.inputTwo.setTag(null);
		setContainedBinding(fourthInclude);
		this.inputThree.setTag(null);
		this.inputFour.setTag(null);
		this.confirmButton.setTag(null);
		setContainedBinding(fifthInclude);
		this.inputFive.setTag(null);
		this.inputSix.setTag(null);
		setContainedBinding(sixthInclude);
		// Stores this binding on the root view under the dataBinding tag, so a lookup from the
		// root finds this instance instead of inflating a new one.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Each listener's number is the sourceId that onClick switches on; for example, a tap on
		// the confirm button arrives as 9 and runs validation.
		this.cardClickListener = new ClickListener(this, 2);
		this.submitClickListener = new ClickListener(this, 9);
		this.companyClickListener = new ClickListener(this, 1);
		this.aaibClickListener = new ClickListener(this, 8);
		this.zaltevexClickListener = new ClickListener(this, 7);
		this.yearClickListener = new ClickListener(this, 6);
		this.monthClickListener = new ClickListener(this, 5);
		this.toCityClickListener = new ClickListener(this, 4);
		this.fromCityClickListener = new ClickListener(this, 3);
		// Sets the full-rebind flag and schedules the first executeBindings, which installs the
		// text watchers and click listeners. Without it the form would show no data and react to
		// no taps.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled;
		// 8 is the viewModel variable
		if (8 == variableId) {
			this.viewModel = (SubscriptionPresenter) variable;
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
			}
			notifyPropertyChanged(8);
			requestRebind();
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public void executeBindings() {
		// Reads and clears the flags inside the lock. A change that arrives while this method runs
		// sets fresh bits and triggers another pass, so it is not lost when the fields below are
		// reset.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		SubscriptionPresenter viewModel = this.viewModel;
		boolean viewModelLoading3Value = false;
		boolean aaibSelected;
		boolean zaltevexSelected;
		String fromCityName;
		String toCityName;
		String titleCost;
		String labelCost;
		String cardName;
		String errorWorkAddress;
		String errorAddress;
		String nationalId;
		String jobTitle;
		String workAddress;
		String address;
		String errorNationalId;
		String costText;
		String month;
		boolean submitEnabled;
		String companyName;
		String errorJobTitle;
		String year;

		// 0xd6c7 combines every bit that any value read below depends on (bits 0, 1, 2, 6, 7, 9,
		// 10, 12, 14, 15). If none are set, all reads are skipped and each value takes its
		// default. Defaulted values are harmless because each view update further down is guarded
		// by the same mask as the value it uses.
		if ((dirtyFlags & 0xd6c7L) != 0) {


			// 0xc001 covers loading3 (bit 0), the view model (bit 14) and a full rebind (bit 15).
			// Example: a loading3 change alone gives dirtyFlags 0x1, which passes here; it fails
			// 0xd646 and 0xc080, so only iconView's clickable state is updated.
			if ((dirtyFlags & 0xc001L) != 0) {
				ObservableBoolean viewModelLoading3;
				if (viewModel != null) {
					// read viewModel.loading3
					viewModelLoading3 = viewModel.loading3;
				} else {
					viewModelLoading3 = null;
				}
				// Moves slot 0's listener onto the current loading3 observable; if it is null the
				// slot is cleared. This is why a later loading3 change reaches onFieldChange case
				// 0.
				updateRegistration(0, viewModelLoading3);

				if (viewModelLoading3 != null) {
					// read viewModel.loading3.get()
					viewModelLoading3Value = viewModelLoading3.get();
				}
			}
			// 0xd646 gathers everything derived from the subscription request: validation (1), the
			// request field (2), card (6), request object (9), user (10), company (12), plus bits
			// 14 and 15.
			if ((dirtyFlags & 0xd646L) != 0) {
				ObservableField<SmartSubscriptionRequest> viewModelSubscriptionRequest;
				if (viewModel != null) {
					// read viewModel.subscriptionRequest
					viewModelSubscriptionRequest = viewModel.subscriptionRequest;
				} else {
					viewModelSubscriptionRequest = null;
				}
				updateRegistration(2, viewModelSubscriptionRequest);

				SmartSubscriptionRequest request;
				if (viewModelSubscriptionRequest != null) {
					// read viewModel.subscriptionRequest.get()
					request = viewModelSubscriptionRequest.get();
				} else {
					request = null;
				}
				// Slot 9 watches the request object itself, as distinct from slot 2, which watches
				// the ObservableField that holds it. Replacing the request and mutating it both
				// therefore lead to a rebind.
				updateRegistration(9, request);

				// 0xc204 is the set of bits (2, 9, 14, 15) that can change the cities, month, year
				// and payment method; a card-only change (bit 6) leaves those views alone.
				long paymentDirtyFlags = dirtyFlags & 0xc204L;
				if (paymentDirtyFlags != 0) {
					City fromCity;
					City toCity;
					if (request != null) {
						fromCity = request.getFromCity();
						toCity = request.getToCity();
						month = request.getMonth();
						aaibSelected = request.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
						zaltevexSelected = request.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay);
						year = request.getYear();
					} else {
						aaibSelected = false;
						zaltevexSelected = false;
						fromCity = null;
						toCity = null;
						month = null;
						year = null;
					}
					if (paymentDirtyFlags != 0) {
						if (aaibSelected) {
							dirtyFlags |= 0x20000L;
						} else {
							dirtyFlags |= 0x10000L;
						}
					}
					if ((dirtyFlags & 0xc204L) != 0) {
						if (zaltevexSelected) {
							dirtyFlags |= 0x80000L;
						} else {
							dirtyFlags |= 0x40000L;
						}
					}
					// A city with no name or a missing city both leave the field's text null.
					fromCityName = fromCity != null ? fromCity.getName() : null;
					toCityName = toCity != null ? toCity.getName() : null;
				} else {
					aaibSelected = false;
					zaltevexSelected = false;
					fromCityName = null;
					toCityName = null;
					month = null;
					year = null;
				}
				// 0xc244 adds bit 6, so a change inside the card refreshes the cost and card name
				// without touching the other fields.
				if ((dirtyFlags & 0xc244L) != 0) {
					Card card;
					if (request != null) {
						// read viewModel.subscriptionRequest.card
						card = request.getCard();
					} else {
						card = null;
					}
					// Slot 6 follows whichever card is current, so swapping cards moves the
					// listener to the new one.
					updateRegistration(6, card);
					double certificateCost;
					if (card != null) {
						cardName = card.getOfficialName();
						certificateCost = card.getCertificateCost();
					} else {
						// With no card the cost is formatted from 0.0, so the cost views show a
						// zero amount rather than staying empty.
						certificateCost = 0.0;
						cardName = null;
					}
					// One formatted amount feeds three views. titleView and labelView get it
					// through the R.string.le resource via StringResourceFormatter; costEditText
					// gets the raw amount followed directly by the same resource string.
					String cost = CurrencyFormatter.format(certificateCost, "");
					StringBuilder titleBuilder = new StringBuilder().append(cost);
					titleCost = StringResourceFormatter.formatStringResource(titleView, R.string.le, titleBuilder);
					StringBuilder labelBuilder = new StringBuilder().append(cost);
					labelCost = StringResourceFormatter.formatStringResource(labelView, R.string.le, labelBuilder);
					costText = new StringBuilder().append(cost)
							.append(costEditText.getResources().getString(R.string.le)).toString();
				} else {
					costText = null;
					titleCost = null;
					labelCost = null;
					cardName = null;
				}
				if ((dirtyFlags & 0xc606L) != 0) {
					UserData.UserExtraData user;
					if (request != null) {
						// read viewModel.subscriptionRequest.user
						user = request.getUser();
					} else {
						user = null;
					}
					// Slot 10 tracks the user and slot 1 its validation object, so a change to
					// either one re-reads the error texts below.
					updateRegistration(10, user);
					UserData.UserExtraData.UserExtraDataValidation validation;
					if (user != null) {
						validation = user.getUserExtraDataValidation();
					} else {
						validation = null;
					}
					updateRegistration(1, validation);
					if (validation != null) {
						errorJobTitle = validation.getErrorJobTitle();
						errorWorkAddress = validation.getErrorWorkAddress();
						errorAddress = validation.getErrorAddress();
						errorNationalId = validation.getErrorNationalId();
					} else {
						errorNationalId = null;
						errorJobTitle = null;
						errorWorkAddress = null;
						errorAddress = null;
					}
					// 0xc604 omits bit 1. A change that touches only validation nulls these four
					// values, and the matching 0xc604 view update further down is skipped as well,
					// so the user's typed text is not overwritten when only error messages change.
					if ((dirtyFlags & 0xc604L) != 0 && user != null) {
						nationalId = user.getNationalId();
						jobTitle = user.getJobTitle();
						workAddress = user.getWorkAddress();
						address = user.getAddress();
					} else {
						address = null;
						nationalId = null;
						jobTitle = null;
						workAddress = null;
					}
				} else {
					errorNationalId = null;
					errorWorkAddress = null;
					errorAddress = null;
					address = null;
					errorJobTitle = null;
					nationalId = null;
					jobTitle = null;
					workAddress = null;
				}
				if ((dirtyFlags & 0xd204L) != 0) {
					Trip.Company company;
					if (request != null) {
						// read viewModel.subscriptionRequest.company
						company = request.getCompany();
					} else {
						company = null;
					}
					// Slot 12 follows the current company, so a change inside the company updates
					// companyEditText through bit 12.
					updateRegistration(12, company);
					if (company != null) {
						companyName = company.getOfficialName();
					} else {
						companyName = null;
					}
				} else {
					companyName = null;
				}
			} else {
				titleCost = null;
				address = null;
				companyName = null;
				aaibSelected = false;
				zaltevexSelected = false;
				labelCost = null;
				errorNationalId = null;
				errorWorkAddress = null;
				fromCityName = null;
				toCityName = null;
				errorAddress = null;
				month = null;
				year = null;
				nationalId = null;
				jobTitle = null;
				workAddress = null;
				costText = null;
				errorJobTitle = null;
				cardName = null;
			}
			// 0xc080 ties the confirm button to loading (bit 7), the view model and a full rebind.
			if ((dirtyFlags & 0xc080L) != 0) {
				ObservableBoolean viewModelLoading;
				if (viewModel != null) {
					// read viewModel.loading
					viewModelLoading = viewModel.loading;
				} else {
					viewModelLoading = null;
				}
				updateRegistration(7, viewModelLoading);
				// read !viewModel.loading.get()
				submitEnabled = !(viewModelLoading != null ? viewModelLoading.get() : false);
			} else {
				submitEnabled = false;
			}
		} else {
			titleCost = null;
			aaibSelected = false;
			cardName = null;
			fromCityName = null;
			zaltevexSelected = false;
			toCityName = null;
			labelCost = null;
			errorJobTitle = null;
			errorWorkAddress = null;
			errorAddress = null;
			errorNationalId = null;
			nationalId = null;
			jobTitle = null;
			workAddress = null;
			address = null;
			month = null;
			companyName = null;
			costText = null;
			submitEnabled = false;
			viewModelLoading3Value = false;
			year = null;
		}
		// Bits 14 and 15 (0xc000) hand the presenter to all six includes, each through the setter
		// its own layout declares.
		if ((dirtyFlags & 0xc000L) != 0) {
			this.firstInclude.setViewModel(viewModel);
			this.secondInclude.setSearchModel(viewModel);
			this.thirdInclude.setViewModel(viewModel);
			this.fourthInclude.setItems(viewModel);
			this.fifthInclude.setSearchModel(viewModel);
			this.sixthInclude.setItems(viewModel);
		}
		// Bit 15 is set only by invalidateAll, so this block runs on the first pass and after each
		// full invalidation. It wires text watchers, click listeners and fixed include flags once,
		// rather than on every data change.
		if ((dirtyFlags & 0x8000L) != 0) {

			this.secondInclude.setFlag(true);

			//Inverse of viewModel.subscriptionRequest.user.jobTitle
			TextViewBindingAdapter.setTextWatcher(inputOne, null, null, null, jobTitleListener);
			this.zaltevexContainer.setOnClickListener(zaltevexClickListener);
			this.aaibContainer.setOnClickListener(aaibClickListener);
			this.companyEditText.setOnClickListener(companyClickListener);
			this.cardEditText.setOnClickListener(cardClickListener);
			this.fromCityEditText.setOnClickListener(fromCityClickListener);
			this.toCityEditText.setOnClickListener(toCityClickListener);
			// inputTwo (month) and inputSix (year) react to clicks rather than to text edits, and
			// their text comes only from the request.
			this.inputTwo.setOnClickListener(monthClickListener);
			this.fourthInclude.setLoading(true);

			//Inverse of viewModel.subscriptionRequest.user.nationalId
			TextViewBindingAdapter.setTextWatcher(inputThree, null, null, null, nationalIdListener);
			TextViewBindingAdapter.setTextWatcher(inputFour, null, null, null, addressListener);
			this.confirmButton.setOnClickListener(submitClickListener);
			this.fifthInclude.setFlag(false);

			//Inverse of viewModel.subscriptionRequest.user.workAddress
			TextViewBindingAdapter.setTextWatcher(inputFive, null, null, null, workAddressListener);
			this.inputSix.setOnClickListener(yearClickListener);
			this.sixthInclude.setLoading(false);
		}
		// Each block below applies the values computed under the matching mask above, so a view is
		// written only when data it depends on may have changed.
		if ((dirtyFlags & 0xc244L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, titleCost);
			TextViewBindingAdapter.setText(this.labelView, labelCost);
			TextViewBindingAdapter.setText(this.costEditText, costText);
			TextViewBindingAdapter.setText(this.cardEditText, cardName);
		}
		if ((dirtyFlags & 0xc204L) != 0) {
			this.radioOne.setChecked(aaibSelected);
			this.radioTwo.setChecked(zaltevexSelected);
			TextViewBindingAdapter.setText(this.fromCityEditText, fromCityName);
			TextViewBindingAdapter.setText(this.toCityEditText, toCityName);
			TextViewBindingAdapter.setText(this.inputTwo, month);
			TextViewBindingAdapter.setText(this.inputSix, year);
		}
		if ((dirtyFlags & 0xc001L) != 0) {
			// iconView accepts taps only while loading3 is true.
			this.iconView.setClickable(viewModelLoading3Value);
		}
		if ((dirtyFlags & 0xc606L) != 0) {
			// A null error, for example after resetErrors, clears the error shown on that field.
			this.inputOne.setError(errorJobTitle);
			this.inputThree.setError(errorNationalId);
			this.inputFour.setError(errorAddress);
			this.inputFive.setError(errorWorkAddress);
		}
		if ((dirtyFlags & 0xc604L) != 0) {
			// Writing this text fires the watchers installed above, which copy it back into the
			// user. TextViewBindingAdapter.setText skips the write when the text already matches,
			// which keeps that round trip from repeating.
			TextViewBindingAdapter.setText(this.inputOne, jobTitle);
			TextViewBindingAdapter.setText(this.inputThree, nationalId);
			TextViewBindingAdapter.setText(this.inputFour, address);
			TextViewBindingAdapter.setText(this.inputFive, workAddress);
		}
		if ((dirtyFlags & 0xd204L) != 0) {
			TextViewBindingAdapter.setText(this.companyEditText, companyName);
		}
		if ((dirtyFlags & 0xc080L) != 0) {
			this.confirmButton.setEnabled(submitEnabled);
		}
		// Includes run their own pending bindings after they have received the presenter above.
		executeBindingsOn(thirdInclude);
		executeBindingsOn(firstInclude);
		executeBindingsOn(secondInclude);
		executeBindingsOn(fifthInclude);
		executeBindingsOn(fourthInclude);
		executeBindingsOn(sixthInclude);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the flags with bit 15 alone; because 0x8000 is inside every mask in
			// executeBindings, the next pass recomputes and reapplies everything.
			this.mDirtyFlags = 0x8000L;
		}
		this.thirdInclude.invalidateAll();
		this.firstInclude.invalidateAll();
		this.secondInclude.invalidateAll();
		this.fifthInclude.invalidateAll();
		this.fourthInclude.invalidateAll();
		this.sixthInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own dirty bits are checked first under the lock; otherwise the first include with
		// pending work makes the answer true.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (thirdInclude.hasPendingBindings()) {
			return true;
		}
		if (firstInclude.hasPendingBindings()) {
			return true;
		}
		if (secondInclude.hasPendingBindings()) {
			return true;
		}
		if (fifthInclude.hasPendingBindings()) {
			return true;
		}
		if (fourthInclude.hasPendingBindings()) {
			return true;
		}
		if (sixthInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each slot id maps to one dirty bit, 1 shifted left by the slot id (for example, slot 10
		// sets 0x400). Only fieldId 0 is acted on; any other property id returns false and leaves
		// the flags unchanged. Returning true makes the base class schedule a rebind.
		switch (localFieldId) {
			case 0:
				// viewModel.loading3
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			case 1:
				// viewModel.subscriptionRequest.user.userExtraDataValidation
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x2L;
					}
					return true;
				}
				return false;
			case 2:
				// viewModel.subscriptionRequest
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
			case 3:
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x8L;
					}
					return true;
				}
				return false;
			case 4:
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x10L;
					}
					return true;
				}
				return false;
			case 5:
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x20L;
					}
					return true;
				}
				return false;
			case 6:
				// viewModel.subscriptionRequest.card
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x40L;
					}
					return true;
				}
				return false;
			case 7:
				// viewModel.loading
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x80L;
					}
					return true;
				}
				return false;
			case 8:
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x100L;
					}
					return true;
				}
				return false;
			case 9:
				// viewModel.subscriptionRequest.get()
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x200L;
					}
					return true;
				}
				return false;
			case 10:
				// viewModel.subscriptionRequest.user
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x400L;
					}
					return true;
				}
				return false;
			case 11:
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x800L;
					}
					return true;
				}
				return false;
			case 12:
				// viewModel.subscriptionRequest.company
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x1000L;
					}
					return true;
				}
				return false;
			case 13:
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 0x2000L;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch (sourceId) {
			case 1: {
				BaseViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					((PaymentView) viewModel.getView()).showError();
				}
				break;
			}
			case 2: {
				SubscriptionPresenter viewModel = this.viewModel;
				// only when a company is selected and it has cards
				if (viewModel != null && viewModel.subscriptionRequest.get().getCompany() != null && !viewModel.subscriptionRequest.get().getCompany().getCards().isEmpty()) {
					viewModel.getView().hideLoading();
				}
				break;
			}
			case 3: {
				SubscriptionPresenter viewModel = this.viewModel;
				// From-city field: acts only when fromCities holds at least one entry.
				if (viewModel != null && !viewModel.fromCities.get().isEmpty()) {
					viewModel.getView().showDismissPrompt();
				}
				break;
			}
			case 4: {
				SubscriptionPresenter viewModel = this.viewModel;
				// To-city field: acts only when toCities holds at least one entry.
				if (viewModel != null && !viewModel.toCities.get().isEmpty()) {
					viewModel.getView().showCardSelection();
				}
				break;
			}
			case 5: {
				BaseViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					((PaymentView) viewModel.getView()).showLoading();
				}
				break;
			}
			case 6: {
				BaseViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					((PaymentView) viewModel.getView()).showProgress();
				}
				break;
			}
			case 7: {
				SubscriptionPresenter viewModel = this.viewModel;
				if (viewModel != null) {
					// After setting the payment method, notifyChange on subscriptionRequest sets
					// bit 2 through onFieldChange case 2. That passes 0xc204, so both radio
					// buttons are re-checked from checkSelectedPaymentMethod.
					viewModel.subscriptionRequest.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.ZaltevexPay);
					viewModel.subscriptionRequest.notifyChange();
				}
				break;
			}
			case 8: {
				SubscriptionPresenter viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.subscriptionRequest.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
					viewModel.subscriptionRequest.notifyChange();
				}
				break;
			}
			case 9: {
				SubscriptionPresenter viewModel = this.viewModel;
				if (viewModel != null) {
					// The repository is cast to BasePresenter only to reach its delegate for error
					// strings.
					SubscriptionService repository = viewModel.repository;
					SmartSubscriptionRequest request = viewModel.subscriptionRequest.get();
					BasePresenter presenter = (BasePresenter) repository;
					// validate the user's extra data before confirming
					boolean valid = true;
					// Errors from an earlier attempt are cleared first, so only problems in the
					// current input remain.
					request.getUser().getUserExtraDataValidation().resetErrors();
					if (TextUtils.isEmpty(request.getUser().getNationalId())) {
						request.getUser().getUserExtraDataValidation()
								.setErrorNationalId(presenter.delegate.getString(R.string.error_national_id));
						valid = false;
					}
					// A non-empty national id must have at least 14 characters. Example: 13
					// characters gets error_national_id_max, while 14 passes. An empty id gets
					// only error_national_id, because this check needs non-empty text.
					if (!TextUtils.isEmpty(request.getUser().getNationalId()) && request.getUser().getNationalId().length() < 14) {
						request.getUser().getUserExtraDataValidation()
								.setErrorNationalId(presenter.delegate.getString(R.string.error_national_id_max));
						valid = false;
					}
					if (TextUtils.isEmpty(request.getUser().getJobTitle())) {
						request.getUser().getUserExtraDataValidation()
								.setErrorJobTitle(presenter.delegate.getString(R.string.error_subscription_job_title));
						valid = false;
					}
					if (TextUtils.isEmpty(request.getUser().getAddress())) {
						request.getUser().getUserExtraDataValidation()
								.setErrorAddress(presenter.delegate.getString(R.string.error_subscription_address));
						valid = false;
					}
					if (TextUtils.isEmpty(request.getUser().getWorkAddress())) {
						request.getUser().getUserExtraDataValidation()
								.setErrorWorkAddress(presenter.delegate.getString(R.string.error_subscription_work_address));
						valid = false;
					}
					// Every check runs without an early exit, so the user sees each field error
					// and may get several showMessage calls in one tap.
					if (viewModel.subscriptionRequest.get().getCompany() == null) {
						viewModel.listener.showMessage(R.string.error_subscription_company);
						valid = false;
					}
					if (viewModel.subscriptionRequest.get().getCard() == null) {
						viewModel.listener.showMessage(R.string.error_subscription_card);
						valid = false;
					}
					if (viewModel.subscriptionRequest.get().getFromCity() == null) {
						viewModel.listener.showMessage(R.string.error_subscription_from_city);
						valid = false;
					}
					if (viewModel.subscriptionRequest.get().getToCity() == null) {
						viewModel.listener.showMessage(R.string.error_subscription_to_city);
						valid = false;
					}
					if (viewModel.subscriptionRequest.get().getMonth() == null || viewModel.subscriptionRequest.get().getMonth().isEmpty()) {
						viewModel.listener.showMessage(R.string.error_subscription_month);
						valid = false;
					}
					if (viewModel.subscriptionRequest.get().getYear() == null || viewModel.subscriptionRequest.get().getYear().isEmpty()) {
						viewModel.listener.showMessage(R.string.error_subscription_year);
						valid = false;
					}
					// Only when every check passed does the confirmation dialog open with the
					// current request and a SubscriptionConfirmListener bound to this presenter.
					if (valid) {
						viewModel.getView().showConfirmDialog(viewModel.subscriptionRequest.get(), new SubscriptionConfirmListener(viewModel));
						break;
					}
				}
				break;
			}
			default:
				break;
		}
	}
}
