/*
 * RecyclerView creates each row through onCreateViewHolder, whose holder looks up the three views
 * once, and onBindViewHolder fills them for a position; getItemCount reads the same list, so rows
 * and count stay in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.allworld.translatenow.R;
import apps.allworld.translatenow.models.HistoryRecord;

import java.util.List;

/**
 * Shows each history record's source text above its result, with its favourite icon. It holds the
 * caller's list, so changes to that list show after notifyDataSetChanged.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> {
    /**
     * Public and reassignable; after replacing or changing it, the adapter must be notified.
     */
    public List<HistoryRecord> records;

    public RecordAdapter(List<HistoryRecord> records) {
        this.records = records;
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        public TextView fromText;
        public TextView toText;
        public ImageView favIcon;

        public RecordHolder(View view) {
            super(view);
            fromText = view.findViewById(R.id.record_from_text);
            toText = view.findViewById(R.id.record_to_text);
            favIcon = view.findViewById(R.id.record_fav_icon);
        }
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still applies its layout params.
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        HistoryRecord record = records.get(position);
        holder.fromText.setText(record.getFrom_text());
        holder.toText.setText(record.getTo_text());
        // Only an isFav of exactly 1 shows the filled icon, and any other value shows the off
        // icon; the icon is set on every bind because holders are reused.
        holder.favIcon.setImageResource(record.getIsFav() == 1 ? R.drawable.fav_icon : R.drawable.fav_icon_off);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}
