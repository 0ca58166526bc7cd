/*
 * Callbacks that home items report to: generic clicks by position and subPosition, position
 * changes, retry requests, typed clicks on history, content, selection and catalogue models,
 * removal of a history item, and selection of a category by id.
 */
package uz.i_tv.player.tv.ui.page_home;

import android.view.View;

import uz.i_tv.player.data.model.catalogue.CataloguesDataModel;
import uz.i_tv.player.data.model.content.ContentDataModel;
import uz.i_tv.player.data.model.content.HistoryDataModel;
import uz.i_tv.player.data.model.content.SelectionDataModel;

public interface HomeItemListener {
    void onItemClick(View view, int position, int subPosition);

    void onPositionChanged(int position);

    void onRetry();

    void onHistoryClick(HistoryDataModel item);

    void onHistoryRemove(HistoryDataModel item);
    void onContentClick(ContentDataModel item);
    void onSelectionClick(SelectionDataModel item);
    void onCategorySelected(int categoryId);
    void onCatalogueClick(CataloguesDataModel item);
}
