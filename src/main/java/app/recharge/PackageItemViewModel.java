/*
 * Per-row binding model for one recharge package. It carries the package, its list index, the
 * listener to report a pick to, and a selection field. The adapter passes the same selection field
 * to every row it binds, so each row's layout can compare its own package with the current pick.
 */
package app.recharge;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableField;

import com.selmeza.tazcara.model.response.RechargePackage;

public class PackageItemViewModel {
    /**
     * In RechargePackageAdapter this is the adapter's single field, so a value set from one row is
     * seen by every row.
     */
    public final ObservableField<RechargePackage> selectedPackage;
    public final int position;
    public OnPackageSelectedListener onPackageSelectedListener;
    public RechargePackage rechargePackage;

    public interface OnPackageSelectedListener {
        void onPackageSelected(RechargePackage rechargePackage, int position);
    }

    public PackageItemViewModel(RechargePackage rechargePackage, int position, OnPackageSelectedListener onPackageSelectedListener, ObservableField<RechargePackage> selectedPackage) {
        new ObservableInt(-1);
        this.rechargePackage = rechargePackage;
        this.position = position;
        this.onPackageSelectedListener = onPackageSelectedListener;
        this.selectedPackage = selectedPackage;
    }
}
