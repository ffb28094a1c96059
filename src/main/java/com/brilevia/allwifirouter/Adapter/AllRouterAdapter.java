/*
 * Feeds a list of Router entries to a list view, one inflated row per entry showing brand, model,
 * username and password. mData holds the full list and mDataFiltered holds the entries currently
 * shown; at first both point to the same list passed to the constructor. getCount and getView read
 * only mDataFiltered. RouterFilter builds a new subset from mData by brand prefix, and
 * publishResults swaps it into mDataFiltered and refreshes the view.
 */
package com.brilevia.allwifirouter.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.brilevia.allwifirouter.R;
import com.brilevia.allwifirouter.Router;

import java.util.ArrayList;
import java.util.List;

import util.android.textviews.FontTextView;

public class AllRouterAdapter extends BaseAdapter implements Filterable {
    private final Activity context;
    private List<Router> mDataFiltered;
    private List<Router> mData;
    private LayoutInflater mLayoutInflater;


    /**
     * The list is stored by reference, not copied, so both fields share it until the first filter
     * result replaces mDataFiltered.
     */
    public AllRouterAdapter(Activity context, ArrayList<Router> list) {
        this.context = context;
        this.mData = list;
        this.mDataFiltered = list;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mDataFiltered.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new row on every call and ignores the recycled view passed in, then fills the
     * four text fields from the filtered entry at position.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        view = inflater.inflate(R.layout.all_router_adapter, null, true);


        FontTextView txtModel = view.findViewById(R.id.txt2);
        FontTextView username = view.findViewById(R.id.txt3);
        FontTextView password = view.findViewById(R.id.txt4);
        FontTextView brand = view.findViewById(R.id.txt1);

        brand.setText(mDataFiltered.get(position).getBrand());
        txtModel.setText(mDataFiltered.get(position).getModel());
        username.setText(mDataFiltered.get(position).getUsername());
        password.setText(mDataFiltered.get(position).getPassword());

        return view;
    }

    @Override
    public Filter getFilter() {
        return new RouterFilter();
    }

    class RouterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // Perform filtering operation
            if (constraint == null || constraint.length() == 0) {
                filterResults.count = mData.size();
                filterResults.values = mData;
            } else {
                List<Router> filteredObjects = new ArrayList<Router>();
                // Upper-casing both sides makes the match case-insensitive, and startsWith makes
                // it a prefix match: "ab" keeps brand "Abcd" but not "Xab".
                String filterString = constraint.toString().toUpperCase();
                for (Router router : mData) {
                    if (router.getBrand().toUpperCase().startsWith(filterString)) {
                        filteredObjects.add(router);
                    }
                }
                filterResults.count = filteredObjects.size();
                filterResults.values = filteredObjects;
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Set filtered result to our adapter's data
            mDataFiltered = (List<Router>) results.values;

            // Don't forget to notify any observers/views
            notifyDataSetChanged();
        }
    }
}
