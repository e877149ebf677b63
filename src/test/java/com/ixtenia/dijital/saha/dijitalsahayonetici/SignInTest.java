/*
 * Signs in through the login screen under Robolectric and checks the KeycloakUser that
 * SahaApplication then holds, including whether the server accepts its token on an authorised GET.
 * It also checks that a blank user name starts no service and shows a toast, and that
 * CustomerList.applyFilter follows a FilterModel placed in the shared SahaBuffer. The filter test
 * swaps that global filter and restores the previous one in finally, so other tests running in the
 * same process still see it.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.LoginActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.databinding.FragmentLoginBinding;
import com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak.KeycloakUser;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.FilterModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.PriceGroupModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreGradeModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.model.StoreModel;
import com.ixtenia.dijital.saha.dijitalsahayonetici.repository.CustomerList;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.DetailScreens;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.LoginScreen;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.StartedServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** Sign-in through LoginController as far as the signed-in user, and the map filter with one store grade of a price group chosen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signedInUserHasTheGroupsRolesAndATokenTheServerAccepts() throws Exception {
        // LoginScreen.signIn grants the start permissions, types both fields, taps the button and
        // runs every started service, so the sign-in has finished before the assertions below.
        LoginScreen.signIn("zeynep.celik", "Rapor.2024");

        KeycloakUser user = SahaApplication.getInstance().getKcUser();
        // The groups are compared as a list, so the user must have exactly this one group.
        assertEquals(Collections.singletonList("/SAHA/Ege"), Arrays.asList(user.getGroups()));
        // The roles are compared as sets, so their order does not matter, but the user must have
        // exactly these two roles and no others.
        assertEquals(new HashSet<>(Arrays.asList("offline_access", "daily_bw_report")),
                new HashSet<>(Arrays.asList(user.getRealm_access().getRoles())));
        // DetailScreens.get sends the user's token in the Authorization header and throws
        // AssertionError on a failure, so this line passes only if the server accepts the token
        // and answers with the same user name.
        assertEquals("zeynep.celik", new ObjectMapper().readTree(DetailScreens.get("api/user")).path("username").asText());
    }

    @Test
    public void emptyUserNameIsNotSent() {
        LoginActivity login = LoginScreen.open();
        FragmentLoginBinding form = LoginScreen.form(login);
        form.inputUsername.setText("");
        form.inputPassword.setText("Rapor.2024");
        form.loginBtn.performClick();

        // runAll returns how many started services it ran, so 0 means the click sent no request.
        assertEquals(0, StartedServices.runAll());
        assertEquals(login.getString(R.string.username_can_not_be_null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPriceGroupWithOneCheckedGradeKeepsThatGradesCustomers() {
        // SahaBuffer is a singleton, so the filter that was in place before is kept here and put
        // back in finally.
        FilterModel saved = SahaBuffer.getInstance().getFilter();
        try {
            StoreGradeModel a = new StoreGradeModel(), b = new StoreGradeModel();
            a.setSgId("A");
            a.setChecked(true);
            b.setSgId("B");
            PriceGroupModel bakkal = new PriceGroupModel(Arrays.asList(a, b));
            bakkal.setId("11");
            FilterModel filter = new FilterModel();
            filter.setPriceGroups(Collections.singletonList(bakkal));
            SahaBuffer.getInstance().setFilter(filter);
            CustomerList customers = new CustomerList();
            customers.addAll(Arrays.asList(store("1", "11", "B"), store("2", "11", "A"), store("3", "12", "A")));

            customers.applyFilter();
            // Only store 2, at index 1, is kept. Store 1 is in group 11 but has grade B, which is
            // not checked. Store 3 is in group 12, which the filter does not list.
            assertEquals(Collections.singletonList(customers.get(1)), customers.getCustomerMapRepository().getValue());
        } finally {
            SahaBuffer.getInstance().setFilter(saved);
        }
    }

    private static StoreModel store(String id, String priceGroup, String storeGrade) {
        StoreModel s = new StoreModel();
        s.setId(id);
        s.setPriceGroup(priceGroup);
        s.setStoreGrade(storeGrade);
        return s;
    }
}
