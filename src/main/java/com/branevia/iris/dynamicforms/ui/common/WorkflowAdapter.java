/*
 * Renders items as cards whose text comes from a Mapper and colours the cards of WorkflowState
 * items. Binding takes the label from the mapper. For WorkflowState items only, it then parses
 * their colour string for the card background and picks white or black text according to whether
 * that colour is dark.
 */
package com.branevia.iris.dynamicforms.ui.common;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState;
import com.branevia.iris.dynamicforms.utils.ColorsUtils;

public class WorkflowAdapter<T> extends SimpleAdapter<T, WorkflowAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CardView workflowView;
        ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            workflowView=itemView.findViewById(R.id.workflowView);
        }
    }

    public interface Mapper<T> {
        String getText(T of);
        /**
         * This adapter does not call getWorkflow; only getText is used when binding.
         */
        String getWorkflow(T of);
    }

    private final Mapper<T> mapper;

    public WorkflowAdapter(Mapper<T> mapper) {
        // Every row inflates workflow_item, which must contain the textView and workflowView ids
        // the holder looks up.
        super(R.layout.workflow_item);
        this.mapper = mapper;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, T item, int position) {
        holder.textView.setText(mapper.getText(item));
        // Items of any other type keep whatever colours their view already has.
        if(item instanceof WorkflowState){
            WorkflowState workflowState=((WorkflowState) item);
            try{
                // Color.parseColor throws on a null or malformed string. The catch logs the error
                // and leaves the card and text colours unchanged.
                holder.workflowView.setCardBackgroundColor(Color.parseColor(workflowState.getWorkflowColor()));
                // Text is white when ColorsUtils reports the background as dark and black
                // otherwise, so that it contrasts with the card.
                if( ColorsUtils.INSTANCE.isColorDark(Color.parseColor(workflowState.getWorkflowColor()))) {
                    holder.textView.setTextColor(Color.WHITE);
                } else {
                    holder.textView.setTextColor(Color.BLACK);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }
    public void cancel(){

    }
}
