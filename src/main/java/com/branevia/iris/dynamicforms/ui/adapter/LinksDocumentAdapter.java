/*
 * Shows a list of DocumentForm entries, each with its name and a checkbox, and marks at most one
 * row as selected through selectedPosition. onBindViewHolder derives each row's checked state from
 * that position. The holder's checkbox listener writes the new state back into the DocumentForm,
 * updates selectedPosition and calls selectDocument. A tap on the row calls clickDocument with the
 * document id. Both callbacks are empty here, so a subclass overrides them to act on the list.
 */
package com.branevia.iris.dynamicforms.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

import java.util.ArrayList;
import java.util.List;

public class LinksDocumentAdapter extends RecyclerView.Adapter<LinksDocumentAdapter.MenuViewHolder> {

    private List<DocumentForm> documents = new ArrayList<>();
    private Context context;
    private static final int TYPE_ITEM =  2;
    private LayoutInflater inflater;
    /**
     * Adapter position of the single checked row, or -1 when no row is checked.
     */
    private Integer selectedPosition = -1;

    public LinksDocumentAdapter(Context context) {
        this.context = context;
        // The stable ids are the positions themselves (see getItemId), so an item's id changes
        // whenever items shift.
        setHasStableIds(true);
        inflater = LayoutInflater.from(context);
    }

    public abstract class MenuViewHolder extends RecyclerView.ViewHolder {

        public MenuViewHolder(View view) {
            super(view);
        }

        protected abstract void bind(Object data,Boolean isChecked);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns TYPE_ITEM for every position, so the null return below is
        // reached only for a view type passed from elsewhere.
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_document_item, parent, false);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new LinkDocumentViewHolder(itemView);
        }
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The Integer selectedPosition is unboxed for the comparison, so a row is bound as checked
        // only when its position equals it.
        holder.bind(documents.get(position),selectedPosition==position);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * Stores the caller's raw list itself rather than a copy. Later changes to that list, or a
     * clear() here, therefore affect both.
     */
    public void setAll(List alldocument) {
        this.documents = alldocument;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place and sends no change notification to the RecyclerView.
     */
    public void clear(){
        documents.clear();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    private class LinkDocumentViewHolder extends MenuViewHolder implements CompoundButton.OnCheckedChangeListener {
        TextView name;
        DocumentForm data;
        String text;
        CheckBox checkBox;
        Bundle bundle;

        @Override
        protected void bind(Object item, Boolean isChecked) {
            data = (DocumentForm) item;
            bundle = new Bundle();
            name.setText(data.getMeta().meta().getName());
            // When the state differs, setChecked fires onCheckedChanged while data already points
            // at this item. Binding alone can therefore update the item and call selectDocument.
            checkBox.setChecked(isChecked);
        }

        public LinkDocumentViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.text_doc_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox_link);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickDocument(data.getDocumentId());
                }
            });
            checkBox.setOnCheckedChangeListener(this );
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            data.setChecked(b);
            if (b) {
                // Checking a row records its position. A row that was checked before is not
                // rebound here, so it shows the new state only when it is bound again.
                selectedPosition = getAdapterPosition();
            } else if (selectedPosition == getAdapterPosition()) {
                selectedPosition = -1;
            }
            selectDocument(data);
        }
    }

    public void refresh(){


    }
    /**
     * Empty hook that a row tap calls with the document id; a subclass overrides it to react.
     */
    public void clickDocument(String objectId){
    }

    /**
     * Empty hook that every checkbox change calls with the affected DocumentForm, including
     * changes fired during bind.
     */
    public void selectDocument(DocumentForm data){

    }

    public void setResult(){

    }

}
