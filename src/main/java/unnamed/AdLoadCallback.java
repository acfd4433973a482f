package unnamed;

import com.book.drinkcounter.bean.BasicInfo;

import java.util.List;

public interface AdLoadCallback {
void onInfoReceived(BasicInfo info);
void onStatusChanged(int status);
void onFailed();
void onListLoaded(List<AdItem> data);
}
