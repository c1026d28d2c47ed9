/*
 * Binding model for one company row: it holds the company, its adapter position at bind time, and
 * the listener that receives its selection.
 */
package app.subscription;

import com.selmeza.tazcara.model.Trip;

public class CompanyItem {

    public final int position;
    public CompanySelectListener listener;
    public Trip.Company company;

    public CompanyItem(Trip.Company company, int position, CompanySelectListener listener) {
        this.listener = listener;
        this.company = company;
        this.position = position;
    }

    public interface CompanySelectListener {
        void onCompanySelected(Trip.Company company, int position);
    }

}
