package app.history;

import com.selmeza.tazcara.model.UserData;

/**
 * What the trip history presenter asks of its screen.
 */
public interface HistoryView {

    void toggleBottomSheet();

    void reopen();

    void onUserDataLoaded(UserData profile);
}
