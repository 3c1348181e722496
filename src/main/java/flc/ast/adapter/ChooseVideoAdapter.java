/*
 * Adapter for SelectMediaEntity lists whose rows come from two item providers registered in the
 * constructor, an StkEmptyProvider built with 142 and a VideoSelectProvider.
 */
package flc.ast.adapter;

import com.valtaza.picselect.entity.SelectMediaEntity;

import provider.VideoSelectProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ChooseVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public ChooseVideoAdapter() {
        super(3);

        addItemProvider(new StkEmptyProvider<>(142));
        addItemProvider(new VideoSelectProvider());
    }
}
