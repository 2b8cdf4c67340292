/*
 * Routes the car mark card's four actions to the owning fragment. clear and pushed close the
 * dialog. known, unknown and pushed send non-empty label id lists to the car mark view model.
 */
package com.a4x.a4xlibrary.ui;

import com.ai.addx.model.request.UpdateCarMarkEntry;
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel;
import com.ai.addxsettings.ui.aiassistant.view.CarMarkCard;

import java.util.ArrayList;

final class LibraryFragment$CarMarkCallback implements CarMarkCard.CardActionListener {
   final LibraryFragment this$0;

   LibraryFragment$CarMarkCallback(LibraryFragment fragment) {
      this.this$0 = fragment;
   }

   public void clear() {
      this.this$0.carMarkDialog.dismiss();
   }

   /**
    * A null or empty list sends nothing. The ids go in the entry's mark list, and the dialog stays
    * open.
    */
   public void known(ArrayList<String> labelIds) {
      if (labelIds != null && !labelIds.isEmpty()) {
         UpdateCarMarkEntry entry = new UpdateCarMarkEntry();
         entry.setMarkLabelIds(labelIds);
         this.this$0.carMarkViewModel.updateCarMarks(entry, CarMarkViewModel.UpdateCarMarkType.MARK);
      }

   }

   public void pushed(ArrayList<String> labelIds) {
      // The dialog is dismissed before the emptiness check, so it closes even when no ids are
      // sent.
      this.this$0.carMarkDialog.dismiss();
      if (labelIds != null && !labelIds.isEmpty()) {
         this.this$0.carMarkViewModel.updatePushedCarMark(labelIds);
      }

   }

   public void unknown(ArrayList<String> labelIds) {
      if (labelIds != null && !labelIds.isEmpty()) {
         // Works like known, except the ids go in the delete list and the update type is
         // DELETE_LABEL.
         UpdateCarMarkEntry entry = new UpdateCarMarkEntry();
         entry.setDeleteLabelIds(labelIds);
         this.this$0.carMarkViewModel.updateCarMarks(entry, CarMarkViewModel.UpdateCarMarkType.DELETE_LABEL);
      }

   }
}
