/*
 * Binds a list of promoted apps to a RecyclerView strip. Each row, inflated from more_app_item,
 * shows the app's icon and name. A tap starts a view intent on Custom.play_store plus that app's
 * package name. The list is kept as given, not copied, and the row count follows its size.
 */
package com.brilevia.allwifirouter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilevia.allwifirouter.datamodel.CommonAllApp;

import java.util.ArrayList;

/**
 * The start screen's strip of promoted apps; tapping one opens its store page.
 */
public class MoreAppBannerAdapter extends RecyclerView.Adapter<MoreAppBannerAdapter.ViewHolder> {
    private final ArrayList<CommonAllApp> allApps;
    private final Context context;

    public MoreAppBannerAdapter(ArrayList<CommonAllApp> allApps, Context context) {
        this.allApps = allApps;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.more_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommonAllApp app = allApps.get(position);
        holder.icon.setImageResource(app.getIcon());
        holder.name.setText(app.getName());
        // A fresh listener is set on every bind, so a recycled row opens the app it now shows, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.play_store + app.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return allApps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
