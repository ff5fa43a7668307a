/*
 * Binds a list of UsageRecord rows to card views. Each row gets its date, wifi, mobile and total
 * texts, and row backgrounds are striped by position. The list is public and is read on every bind
 * and count, so a caller may swap it, as UsageRefreshTask does, and then notify the adapter.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.model.UsageRecord;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemHolder> {
    /**
     * Must not be null, because getItemCount calls size on it. After replacing it, call a notify
     * method so the view re-reads the rows.
     */
    public List<UsageRecord> items;

    /**
     * Used only to resolve the two stripe colours from resources.
     */
    private Context context;

    public HistoryAdapter(Context context, List<UsageRecord> usageList) {
        this.items = usageList;
        this.context = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent but not attached (false), because RecyclerView attaches
        // holders itself.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false));
    }

    /**
     * Parity picks the colour: positions 0 and 2 use colorlight, while 1 and 3 use textColor2.
     * Both branches set all four texts, so a recycled holder never keeps the values of its earlier
     * row.
     */
    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        // rows alternate between two background colours
        if (position % 2 == 0) {
            UsageRecord usageRecord = items.get(position);
            holder.dateText.setText(usageRecord.date);
            holder.wifiText.setText(usageRecord.wifi);
            holder.mobileText.setText(usageRecord.mobile);
            holder.totalText.setText(usageRecord.total);
            holder.dateText.setBackgroundColor(context.getResources().getColor(R.color.colorlight));
            holder.wifiText.setBackgroundColor(context.getResources().getColor(R.color.colorlight));
            holder.mobileText.setBackgroundColor(context.getResources().getColor(R.color.colorlight));
            holder.totalText.setBackgroundColor(context.getResources().getColor(R.color.colorlight));

        } else {
            UsageRecord usageRecord = items.get(position);
            holder.dateText.setText(usageRecord.date);
            holder.wifiText.setText(usageRecord.wifi);
            holder.mobileText.setText(usageRecord.mobile);
            holder.totalText.setText(usageRecord.total);
            holder.dateText.setBackgroundColor(context.getResources().getColor(R.color.textColor2));
            holder.wifiText.setBackgroundColor(context.getResources().getColor(R.color.textColor2));
            holder.mobileText.setBackgroundColor(context.getResources().getColor(R.color.textColor2));
            holder.totalText.setBackgroundColor(context.getResources().getColor(R.color.textColor2));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the four TextViews of a card so that binding avoids repeated view lookups.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        TextView wifiText;
        TextView mobileText;
        TextView totalText;

        public ItemHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.id_date);
            wifiText = itemView.findViewById(R.id.id_wifi);
            mobileText = itemView.findViewById(R.id.mobile);
            totalText = itemView.findViewById(R.id.total);
        }
    }

}
