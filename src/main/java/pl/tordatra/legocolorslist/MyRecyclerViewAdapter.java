/*
 * Shows a list of colors in a RecyclerView, where each list entry is one pipe-separated string
 * whose fields fill the views of one row. Field 1 is the row's background color and field 2 the
 * text color for every label, both hex without a leading '#'. Clicks on a row go through
 * ViewHolder.onClick to an optional ItemClickListener registered with setClickListener, and
 * getItem returns the raw string for a clicked position. setTextFromHtml renders the bold labels
 * on every Android version.
 */
package pl.tordatra.legocolorslist;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private List<String> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    MyRecyclerViewAdapter(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textviews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse at other positions.
        holder.setIsRecyclable(false);
        // The pipe is escaped because split takes a regex. The highest index read is 21, so each
        // entry needs 22 fields with a non-empty last one, since split drops trailing empty
        // strings; fewer fields throw ArrayIndexOutOfBoundsException.
        String[] fields = mData.get(position).split("\\|");
        // Color.parseColor needs 6 or 8 hex digits after the '#', for example "FF0000" becomes
        // "#FF0000" (red); anything else throws IllegalArgumentException.
        holder.overview.setBackgroundColor(Color.parseColor("#" + fields[1]));
        holder.blName.setText(fields[0]);
        // The same field 2 color is applied to each text view in the row below.
        holder.blName.setTextColor(Color.parseColor("#" + fields[2]));
        holder.hex.setText(fields[11]);
        holder.hex.setTextColor(Color.parseColor("#" + fields[2]));
        holder.cmyk.setText("#" + fields[1]);
        holder.cmyk.setTextColor(Color.parseColor("#" + fields[2]));
        // Rarity code "c" gives a green circle and "u" a yellow one; any other value, including an
        // empty field, gives red.
        if (fields[16].equals("c")) {
            holder.rarity.setBackgroundResource(R.drawable.circle_green);
        } else if (fields[16].equals("u")) {
            holder.rarity.setBackgroundResource(R.drawable.circle_yellow);
        } else {
            holder.rarity.setBackgroundResource(R.drawable.circle_red);
        }
        // For fields 3 to 6 of "0", "100", "100", "0" this builds "0/100/100/0".
        String cmykValue = fields[3] + "/" + fields[4] + "/" + fields[5] + "/" + fields[6];
        setTextFromHtml(holder.legoName, "<b>CMYK values:</b> " + cmykValue);
        holder.legoName.setTextColor(Color.parseColor("#" + fields[2]));
        setTextFromHtml(holder.timeline, "<b>Years used:</b> " + fields[15]);
        holder.timeline.setTextColor(Color.parseColor("#" + fields[2]));
        // A "+" is appended only when the count text is longer than two characters: "45" stays
        // "45", while "250" shows as "250+".
        String plus = fields[17].length() <= 2 ? "" : "+";
        setTextFromHtml(holder.parts, "<b>Parts in this color:</b> " + fields[17] + plus);
        holder.parts.setTextColor(Color.parseColor("#" + fields[2]));
        plus = fields[18].length() <= 2 ? "" : "+";
        setTextFromHtml(holder.sets, "<b>In sets:</b> " + fields[18] + plus);
        holder.sets.setTextColor(Color.parseColor("#" + fields[2]));
        // Fields 12, 13 and 14 are joined into one line with bold labels separating them.
        setTextFromHtml(holder.ids, "<b>LEGO ID:</b> " + fields[12] + " / <b>BrickLink ID:</b> " + fields[13] + " / <b>LDraw ID:</b> " + fields[14]);
        holder.ids.setTextColor(Color.parseColor("#" + fields[2]));
        setTextFromHtml(holder.rgb, "<b>RGB values:</b> " + fields[7] + "/" + fields[8] + "/" + fields[9]);
        holder.rgb.setTextColor(Color.parseColor("#" + fields[2]));
        setTextFromHtml(holder.pantone, "<b>Pantone name:</b> " + fields[10]);
        holder.pantone.setTextColor(Color.parseColor("#" + fields[2]));
        setTextFromHtml(holder.textile, "<b>Textile value:</b> " + fields[19]);
        holder.textile.setTextColor(Color.parseColor("#" + fields[2]));
        setTextFromHtml(holder.ncs, "<b>NCS value:</b> " + fields[20]);
        holder.ncs.setTextColor(Color.parseColor("#" + fields[2]));
        setTextFromHtml(holder.ral, "<b>RAL values:</b> " + fields[21]);
        holder.ral.setTextColor(Color.parseColor("#" + fields[2]));

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count follows the size of the list passed to the constructor, which the adapter
        // keeps by reference.
        return mData.size();
    }


    // holds the views of a single row
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View overview;
        TextView blName;
        TextView hex;
        TextView cmyk;
        TextView rarity;
        TextView legoName;
        TextView timeline;
        TextView parts;
        TextView sets;
        TextView ids;
        TextView rgb;
        TextView pantone;
        TextView textile;
        TextView ncs;
        TextView ral;

        ViewHolder(View itemView) {
            super(itemView);
            overview = itemView.findViewById(R.id.overview);
            blName = itemView.findViewById(R.id.blName);
            hex = itemView.findViewById(R.id.hex);
            cmyk = itemView.findViewById(R.id.cmyk);
            rarity = itemView.findViewById(R.id.rarity);
            legoName = itemView.findViewById(R.id.legoName);
            timeline = itemView.findViewById(R.id.timeline);
            parts = itemView.findViewById(R.id.parts);
            sets  = itemView.findViewById(R.id.sets);
            ids = itemView.findViewById(R.id.ids);
            rgb = itemView.findViewById(R.id.rgb);
            pantone = itemView.findViewById(R.id.pantone);
            textile = itemView.findViewById(R.id.textile);
            ncs = itemView.findViewById(R.id.ncs);
            ral = itemView.findViewById(R.id.ral);

            // The whole row is clickable, with this holder acting as its listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks are ignored until a listener is set; the position passed on is the holder's
            // current adapter position.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    String getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the listener to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @SuppressWarnings("deprecation")
    public void setTextFromHtml(TextView view, String html) {
        // From API 24 (N) the two-argument fromHtml with legacy mode is used; older versions fall
        // back to the one-argument form, whose deprecation warning the annotation suppresses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(Html.fromHtml(html));
        }
    }

}
