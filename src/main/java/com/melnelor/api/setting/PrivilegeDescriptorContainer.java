/*
 * Declares a store of privilege descriptors under an optional group name that answers which
 * operation code applies to given resources, roles and resource states, optionally checked against
 * script parameters. It can also filter its descriptors, create a filtered child store, merge in
 * more descriptors and report whether it holds any.
 */
package com.melnelor.api.setting;

import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;

import java.util.List;
import java.util.Map;

public interface PrivilegeDescriptorContainer {

    String getOperate(String resource);

    String getOperate(String resource, List<String> roleGuidList, String resourceState);

    String getOperate(String resource, List<String> roleGuidList, List<String> resourceStates);

    String getOperate(String resource, List<String> roleGuidList, List<String> resourceStateList, Map<String, Object> jsFilterParams);

    String getOperate(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList);

    String getOperate(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList, Map<String, Object> jsFilterParams);

    List<PrivilegeDescriptorDTO> getPrivilegeDescriptors();

    void setPrivilegeDescriptors(List<PrivilegeDescriptorDTO> privilegeDescriptors);

    List<String> getResources();

    String getGroupName();

    void setGroupName(String groupName);

    List<PrivilegeDescriptorDTO> getPrivilegeDescriptors(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList);

    /**
     * The child holds only the descriptors that the three-list filter returns.
     */
    PrivilegeDescriptorContainer createChildContainer(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList);

    void mergePrivilegeDescriptor(List<PrivilegeDescriptorDTO> mergePrivilegeDescriptors);

    boolean hasPrivilegeDescriptor();

}
