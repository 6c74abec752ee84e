/*
 * Turns an inflated layout into its binding object. getDataBinder finds the layout id in LAYOUTS,
 * checks that the root's tag names the same layout, and builds the binding class chosen by that
 * index. getLayoutId maps a tag back to a layout id. LAYOUTS, NAMES and the switch cases must keep
 * the same order.
 */
package com.renrenor.yyty;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrenor.yyty.databinding.*;
import java.util.Collections;
import java.util.List;

/** Maps each bound layout to its binding class (normally generated). */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.fragment_fillcode, R.layout.fragment_invite_money, R.layout.fragment_login,
            R.layout.fragment_market_about, R.layout.fragment_market_detail, R.layout.fragment_market_home,
            R.layout.fragment_market_recycler, R.layout.fragment_profile1, R.layout.fragment_profile2,
            R.layout.fragment_withdraw, R.layout.fragment_withdraw_record};
    private static final String[] NAMES = {"fragment_fillcode", "fragment_invite_money", "fragment_login",
            "fragment_market_about", "fragment_market_detail", "fragment_market_home",
            "fragment_market_recycler", "fragment_profile1", "fragment_profile2",
            "fragment_withdraw", "fragment_withdraw_record"};
    private static final String[] BR_NAMES = {"_all", "viewModel", "viewmodel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            Object tag = view.getTag();
            // Only the single-view tag ending in _0 is accepted, so a wrong or missing tag throws
            // rather than binding the wrong class; for example, fragment_login needs the tag
            // layout/fragment_login_0.
            if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
            }
            switch (i) {
                case 0: return new FragmentFillcodeBindingImpl(component, view);
                case 1: return new FragmentInviteMoneyBindingImpl(component, view);
                case 2: return new FragmentLoginBindingImpl(component, view);
                case 3: return new FragmentMarketAboutBindingImpl(component, view);
                case 4: return new FragmentMarketDetailBindingImpl(component, view);
                case 5: return new FragmentMarketHomeBindingImpl(component, view);
                case 6: return new FragmentMarketRecyclerBindingImpl(component, view);
                case 7: return new FragmentProfile1BindingImpl(component, view);
                case 8: return new FragmentProfile2BindingImpl(component, view);
                case 9: return new FragmentWithdrawBindingImpl(component, view);
                // The default case covers index 10, fragment_withdraw_record, the last array
                // entry.
                default: return new FragmentWithdrawRecordBindingImpl(component, view);
            }
        }
        // Null tells the merged mapper that this table does not know the layout, so the dependency
        // mappers can try it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, for every layout id, when binding from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        // Returns 0 when no NAMES entry matches the tag, which includes a null tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 2 map to BR_NAMES; negative or larger ids give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Chains the data binding library's base adapter mapper so that its layouts resolve too.
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
