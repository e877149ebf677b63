/*
 * Drives the customer detail input screens under Robolectric and checks both what the screen does
 * and what the server side keeps afterwards. Each test opens CustomerDetailActivity on one
 * EFragment sub-screen for a customer id and works its views directly. It calls settle() after
 * every step that starts background work, then reads the result back through Stored.list
 * collections or data(...) endpoint calls. Three tests build the activity with start(...) and
 * rebuild it through recreate(...) mid-flow, to show that the score, the customer, the open photo
 * dialog and the share model survive. The row() and last() helpers are shared by all the tests.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.data;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.first;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.fragment;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.open;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.settle;
import static com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.CustomerDetailActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.enums.EFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.CustomerShareFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.DialogFragmentScoreResult;
import com.ixtenia.dijital.saha.dijitalsahayonetici.fragments.ShowExistOrNotImageFragment;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.Stored;

/** Give score, share and exist-or-not post what the user entered, and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailInputTest {

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each one starts from the same signed-in session.
        DetailScreens.signIn("ahmet.yilmaz", "Saha.2024");
    }

    private static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a position that has no bound holder, so
        // a row that was never laid out makes this throw NullPointerException rather than return a
        // view.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scoringThreeQuestionsStoresTheirAverageAndTheComment() throws Exception {
        CustomerDetailActivity a = open(EFragment.GIVE_SCORE, "100102", "Kardeşler Bakkaliyesi", "11", "B");
        RecyclerView rv = a.findViewById(R.id.rv_give_score);
        // The three ratings average to (5 + 4 + 3) / 3 = 4.0, the value checked both on the stored
        // scoring and on the score-by-group endpoint.
        int[] scores = {5, 4, 3};
        int given = 0;
        // Rows without a RatingBar are skipped, so the loop ends after three rated rows or at the
        // end of the adapter, whichever comes first.
        for (int i = 0; i < rv.getAdapter().getItemCount() && given < scores.length; i++) {
            RatingBar bar = row(rv, i).findViewById(R.id.rating);
            if (bar == null) continue;
            bar.setRating(scores[given]);
            // setRating alone reports fromUser as false, so the listener is called by hand with
            // true, as a user's touch would report it.
            bar.getOnRatingBarChangeListener().onRatingChanged(bar, scores[given++], true);
        }
        // Fails early if the list had fewer than three rateable rows, since the average below
        // would then not be 4.0.
        assertEquals(3, given);

        a.findViewById(R.id.btn_continue).performClick();
        // Continue opens DialogFragmentScoreResult, where the comment is typed and saved.
        settle();
        DialogFragmentScoreResult dialog = fragment(a, DialogFragmentScoreResult.class);
        ((AppCompatEditText) dialog.requireView().findViewById(R.id.ed_comment)).setText("Raflar düzenli");
        dialog.requireView().findViewById(R.id.btnSave).performClick();
        settle();

        // A successful save finishes the activity.
        assertTrue(a.isFinishing());
        JsonNode scoring = last(Stored.list("customerScores"));
        assertEquals("100102", scoring.path("customerId").asText());
        assertEquals("Raflar düzenli", scoring.path("comment").asText());
        assertEquals(4.0, scoring.path("average").asDouble(), 0.001);
        // The average is also read back as text, so it must come out as "4.0" and not as "4".
        assertEquals("4.0", data("api/customer/100102/score-by-group").path("scoreAverage").asText());
    }

    @Test
    public void sharingANoteWithACameraPhotoStoresBoth() throws Exception {
        CustomerDetailActivity a = open(EFragment.SHARE, "100103", "Çınar Bakkal", "11", "C");
        View screen = a.findViewById(R.id.fragment_place);
        first(screen, AppCompatEditText.class).setText("Yeni stand kuruldu");
        // The image button raises an AlertDialog, and its negative button is the choice taken
        // before takePhoto delivers a picture.
        first(screen, ImageButton.class).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        takePhoto(a);
        RecyclerView photos = a.findViewById(R.id.rv_customer_share);
        // Exactly one photo is listed after the single capture.
        assertEquals(1, photos.getAdapter().getItemCount());

        a.findViewById(R.id.btn_save).performClick();
        settle();

        assertTrue(a.isFinishing());
        JsonNode share = last(Stored.list("customerShares"));
        assertEquals("100103", share.path("customerId").asText());
        assertEquals("Yeni stand kuruldu", share.path("note").asText());
        // The stored share carries the same single picture.
        assertEquals(1, share.path("picture").size());
    }

    @Test
    public void aNoteOfTwoCharactersKeepsSaveDisabled() {
        // The note must have at least three characters before save is enabled: two leave it
        // disabled and three enable it.
        CustomerDetailActivity a = open(EFragment.SHARE, "100103", "Çınar Bakkal", "11", "C");
        AppCompatEditText note = first(a.findViewById(R.id.fragment_place), AppCompatEditText.class);

        note.setText("ab");
        settle();
        assertFalse(a.findViewById(R.id.btn_save).isEnabled());
        note.setText("abc");
        settle();
        assertTrue(a.findViewById(R.id.btn_save).isEnabled());
    }

    @Test
    public void existOrNotSavesExactlyTheTwoAnswersGivenOneFoundBySearch() throws Exception {
        // The list is read before the screen changes anything, so group, absent and present come
        // from the server's starting data.
        String list = "api/customer/100104/existentornotlist";
        JsonNode before = data(list);
        CustomerDetailActivity a = open(EFragment.EXIST_OR_NOT, "100104", "Güneş Market", "12", "A");
        RecyclerView rv = a.findViewById(R.id.rv_product);
        row(rv, 0).performClick();
        settle();
        List<JsonNode> group = new ArrayList<>();
        // Collects every product sharing the first entry's existsId, in server order, which is the
        // group opened by clicking row 0.
        for (JsonNode p : before)
            if (p.path("existsId").asLong() == before.get(0).path("existsId").asLong()) group.add(p);
        JsonNode absent = group.get(0);
        JsonNode present = group.get(group.size() - 1);

        // The first product of the group is answered with yok_button while it is still row 0.
        row(rv, 0).findViewById(R.id.yok_button).performClick();
        ((SearchView) a.findViewById(R.id.searchView)).setQuery(present.path("product").asText(), false);
        settle();
        row(rv, 0).findViewById(R.id.var_button).performClick();
        row(rv, 0).findViewById(R.id.imageView1).performClick();
        takePhoto(a);
        a.findViewById(R.id.saveBtn).performClick();
        settle();

        // After saving, the first product is stored with varYok false and no photo, the searched
        // one with varYok true and a photo, and every other product still has varYok null or
        // missing, so only the two answers given were written.
        for (JsonNode p : data(list)) {
            String id = p.path("productId").asText();
            if (id.equals(absent.path("productId").asText())) {
                assertFalse(p.path("varYok").asBoolean());
                assertTrue(p.path("photo").asText("").isEmpty());
            } else if (id.equals(present.path("productId").asText())) {
                assertTrue(p.path("varYok").asBoolean());
                assertFalse(p.path("photo").asText("").isEmpty());
            } else {
                assertTrue(id, p.path("varYok").isNull() || p.path("varYok").isMissingNode());
            }
        }
    }

    @Test
    public void scoreDialogKeepsTheScoreAndTheCustomerOverRecreation() throws Exception {
        ActivityController<CustomerDetailActivity> c = DetailScreens.start(EFragment.GIVE_SCORE, "100107", "Bornova Gıda", "12", "A");
        RecyclerView rv = c.get().findViewById(R.id.rv_give_score);
        RatingBar bar = null;
        // Takes the first row that has a RatingBar and throws if a row without a bound holder is
        // reached first.
        for (int i = 0; bar == null; i++) bar = row(rv, i).findViewById(R.id.rating);
        bar.setRating(2);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 2, true);
        c.get().findViewById(R.id.btn_continue).performClick();
        settle();
        // The activity is rebuilt while the score dialog is open, and the dialog is looked up
        // again on the new instance.
        CustomerDetailActivity a = DetailScreens.recreate(c);

        View dialog = fragment(a, DialogFragmentScoreResult.class).requireView();
        ((AppCompatEditText) dialog.findViewById(R.id.ed_comment)).setText("Döndürüldü");
        dialog.findViewById(R.id.btnSave).performClick();
        settle();

        assertTrue(a.isFinishing());
        JsonNode scoring = last(Stored.list("customerScores"));
        assertEquals("100107", scoring.path("customerId").asText());
        // One rating of 2 gives an average of 2.0, and the customer id 100107 must also survive
        // the rebuild.
        assertEquals(2.0, scoring.path("average").asDouble(), 0.001);
    }

    @Test
    public void photoDialogStillShowsThePhotoAfterRecreation() throws Exception {
        ActivityController<CustomerDetailActivity> c = DetailScreens.start(EFragment.EXIST_OR_NOT, "100104", "Güneş Market", "12", "A");
        RecyclerView rv = c.get().findViewById(R.id.rv_product);
        row(rv, 0).performClick();
        settle();
        row(rv, 0).findViewById(R.id.var_button).performClick();
        // imageView1 starts the capture, and after takePhoto imageView2 opens the taken picture in
        // ShowExistOrNotImageFragment.
        row(rv, 0).findViewById(R.id.imageView1).performClick();
        takePhoto(c.get());
        row(rv, 0).findViewById(R.id.imageView2).performClick();
        settle();
        CustomerDetailActivity a = DetailScreens.recreate(c);

        ImageView photo = fragment(a, ShowExistOrNotImageFragment.class).requireView().findViewById(R.id.ivPhoto);
        // The rebuilt dialog must still have a drawable in ivPhoto.
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void shareScreenStillTakesANoteAfterTheProcessIsRestored() throws Exception {
        ActivityController<CustomerDetailActivity> c = DetailScreens.start(EFragment.SHARE, "100103", "Çınar Bakkal", "11", "C");
        Field model = CustomerShareFragment.class.getDeclaredField("customerShareModel");
        model.setAccessible(true);
        model.set(null, null); // a new process starts with the static model unset
        CustomerDetailActivity a = DetailScreens.recreate(c);

        // "Yeni raf" is over the three-character minimum, so save is enabled only if the fragment
        // rebuilt its model after it was cleared.
        first(a.findViewById(R.id.fragment_place), AppCompatEditText.class).setText("Yeni raf");
        settle();
        assertTrue(a.findViewById(R.id.btn_save).isEnabled());
    }

    private static JsonNode last(JsonNode list) {
        // Stored lists can hold entries from earlier actions, so the newest entry is the last; on
        // an empty list Jackson's get(-1) gives null and the caller's next path() call fails.
        return list.get(list.size() - 1);
    }
}
