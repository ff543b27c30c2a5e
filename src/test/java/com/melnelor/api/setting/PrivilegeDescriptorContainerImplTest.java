/*
 * Tests the privilege container built from descriptor lists: which operate wins for a resource,
 * role and state; how a JavaScript condition is checked against a parameters map; how filtering
 * and child containers keep one winning descriptor per resource; and how merge and set change the
 * resources seen. Every container here comes from the helpers, and the container keeps the same
 * descriptor objects, so a test can change a descriptor after the container exists.
 */
package com.melnelor.api.setting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PrivilegeDescriptorContainerImplTest {

    /**
     * Builds a descriptor with no condition; the int override is boxed into the Integer field.
     */
    static PrivilegeDescriptorDTO descriptor(String resource, String state, String role, String operate, int override) {
        PrivilegeDescriptorDTO pd = new PrivilegeDescriptorDTO();
        pd.setResourceid(resource);
        pd.setResourcests(state);
        pd.setRoleguid(role);
        pd.setOperate(operate);
        pd.setOverride(override);
        return pd;
    }

    static PrivilegeDescriptorContainer container(PrivilegeDescriptorDTO... descriptors) {
        // Copies the descriptors into an ArrayList so the container gets a growable list rather
        // than the fixed-size view that Arrays.asList returns.
        return new PrivilegeDescriptorContainerImpl("group", new ArrayList<PrivilegeDescriptorDTO>(Arrays.asList(descriptors)));
    }

    static List<String> list(String... values) {
        return Arrays.asList(values);
    }

    @Test
    void highestMatchingOverrideGivesTheOperate() {
        PrivilegeDescriptorContainer pdc = container(
                descriptor("A", "0", null, "1", 0),
                descriptor("A", "draft", "clerk", "3", 1),
                descriptor("A", "0", "admin", "7", 2),
                descriptor("B", "0", null, "9", 5));

        // guest in state closed matches only the rule with a null role and state "0", at override
        // 0, so the answer is "1".
        assertEquals("1", pdc.getOperate("A", list("guest"), "closed"));
        // clerk in draft matches the override 0 and override 1 rules; 1 is higher, giving "3".
        assertEquals("3", pdc.getOperate("A", list("clerk"), "draft"));
        // Adding admin brings in the admin rule for any state at override 2, which beats the clerk
        // rule at 1.
        assertEquals("7", pdc.getOperate("A", list("clerk", "admin"), "draft"));
        // With resources A and B together, B's override 5 rule beats every rule of A, so one
        // operate is chosen across all the given resources.
        assertEquals("9", pdc.getOperate(list("A", "B"), list("clerk"), list("draft")));
        // No descriptor names C, so the answer falls back to "0".
        assertEquals("0", pdc.getOperate("C", list("admin"), "draft"));
    }

    @Test
    void conditionIsEvaluatedWithTheParameters() {
        PrivilegeDescriptorDTO pd = descriptor("A", "0", null, "5", 0);
        pd.setCondition("amount < 1000 && user == 'ann'");
        PrivilegeDescriptorContainer pdc = container(pd);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user", "ann");

        params.put("amount", 500);
        // amount 500 and user ann make the condition true, so operate is "5"; empty role and state
        // lists still match a null role and state "0".
        assertEquals("5", pdc.getOperate("A", list(), list(), params));
        params.put("amount", 5000);
        // amount 5000 makes the condition false, so no rule matches and the answer is "0".
        assertEquals("0", pdc.getOperate("A", list(), list(), params));
        // Changes the condition on the very object the container holds; a condition that cannot be
        // parsed counts as not matching instead of throwing.
        pd.setCondition("amount <");
        assertEquals("0", pdc.getOperate("A", list(), list(), params));
        // Without a parameters map the condition is not applied, so the rule matches and gives
        // "5".
        assertEquals("5", pdc.getOperate("A", list(), list()));
    }

    @Test
    void filteringKeepsOneWinnerPerResource() {
        PrivilegeDescriptorContainer pdc = container(
                descriptor("A", "0", null, "1", 0),
                descriptor("A", "0", "admin", "7", 2),
                descriptor("A", "draft", null, "3", 4),
                descriptor("B", "0", "clerk", "2", 0));

        // For A, admin in draft matches three rules; the draft rule at override 4 beats admin's 2,
        // and only that one descriptor is returned.
        List<PrivilegeDescriptorDTO> withState = pdc.getPrivilegeDescriptors(list("A"), list("admin"), list("draft"));
        assertEquals(1, withState.size());
        assertEquals("3", withState.get(0).getOperate());

        // With no states given the draft rule does not match, so for A the admin rule at override
        // 2 is kept; B's only rule is for clerk, so B gets no entry.
        PrivilegeDescriptorContainer child = pdc.createChildContainer(null, list("admin"), null);
        assertEquals(1, child.getPrivilegeDescriptors().size());
        assertEquals("7", child.getOperate("A"));
        // B has no descriptor in the child, so it falls back to "0".
        assertEquals("0", child.getOperate("B"));
    }

    @Test
    void mergedResourcesAreSeen() {
        PrivilegeDescriptorContainer pdc = container(descriptor("A", "0", null, "1", 0));
        // Null resources match every resource; with empty role and state lists only A's rule for
        // any role and state is left.
        assertEquals(1, pdc.getPrivilegeDescriptors(null, list(), list()).size());

        pdc.mergePrivilegeDescriptor(new ArrayList<PrivilegeDescriptorDTO>(Collections.singletonList(descriptor("B", "0", null, "2", 0))));

        // The merge adds B after A, and the resource list follows that order.
        assertEquals(list("A", "B"), pdc.getResources());
        assertEquals(2, pdc.getPrivilegeDescriptors(null, list(), list()).size());
        // A child built after the merge sees B's descriptor and its operate.
        assertEquals("2", pdc.createChildContainer(null, list(), list()).getOperate("B"));

        pdc.setPrivilegeDescriptors(new ArrayList<PrivilegeDescriptorDTO>(Collections.singletonList(descriptor("C", "0", null, "4", 0))));
        // set replaces the whole list, so A and B are gone.
        assertEquals(list("C"), pdc.getResources());
    }
}
