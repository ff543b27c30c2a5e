/*
 * Resolves the operation code a caller may perform by choosing, among matching privilege
 * descriptors, the one with the highest override value, and answers "0" when nothing matches. The
 * single-resource overloads after the first wrap their arguments into lists and reach the
 * four-list version, which adds role and state matching and an optional script condition. The
 * descriptor list is state shared by every query, and a lazily built list of distinct resource ids
 * derived from it must be reset whenever the descriptors change.
 */
package com.melnelor.api.setting;

import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;
import com.melnelor.common.util.ParseUtil;
import com.melnelor.common.util.ScriptUtil;
import com.melnelor.common.util.data.ScriptContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeDescriptorContainerImpl implements Serializable, PrivilegeDescriptorContainer {

	private static final long serialVersionUID = 4899557431884310977L;

	/**
	 * Cache of distinct resource ids for getResources; null means it is not yet built.
	 */
	private List<String> resources = null;

	private String groupName = null;

	/**
	 * Kept by reference: constructors and setPrivilegeDescriptors store the caller's list itself,
	 * and mergePrivilegeDescriptor may adopt a list or append into this one, which then must be
	 * mutable.
	 */
	private List<PrivilegeDescriptorDTO> privilegeDescriptors = null;

	public PrivilegeDescriptorContainerImpl(String groupName, List<PrivilegeDescriptorDTO> privilegeDescriptors) {
		this.groupName = groupName;
		this.privilegeDescriptors = privilegeDescriptors;
	}

	public PrivilegeDescriptorContainerImpl(List<PrivilegeDescriptorDTO> privilegeDescriptors) {
		this.privilegeDescriptors = privilegeDescriptors;
	}

	public PrivilegeDescriptorContainerImpl(PrivilegeDescriptorContainer pdc) {
		// Takes the other container's group name and the very list it returns, so both containers
		// see later changes to that list.
		this(pdc.getGroupName(),pdc.getPrivilegeDescriptors());
	}

	/**
	 * 根据资源 获取操作权限
	 *
	 * @param resource
	 * @return
	 */
	public String getOperate(String resource) {

		if (this.getPrivilegeDescriptors() == null) {
			return "0";
		}

		PrivilegeDescriptorDTO privilegeDescriptor = null;
		// Only the resource id is compared here, and role, state and condition are ignored. On
		// ties the first descriptor met is kept, because a later one needs a strictly greater
		// override to replace it.
		for (PrivilegeDescriptorDTO pd : this.getPrivilegeDescriptors()) {

			if ((pd.getResourceid().equals(resource))
					&& (privilegeDescriptor == null
					|| pd.getOverride().intValue() > privilegeDescriptor.getOverride().intValue())) {

				privilegeDescriptor = pd;
			}
		}

		if (privilegeDescriptor == null) {
			return "0";
		}
		return privilegeDescriptor.getOperate();
	}

	/**
	 * 根据资源、用户的角色、资源状态 获取操作权限
	 *
	 * @param resource
	 * @param roleGuidList
	 * @param resourceState
	 * @return
	 */
	public String getOperate(String resource, List<String> roleGuidList, String resourceState) {
		List<String> resources = new ArrayList<String>();
		resources.add(resource);
		List<String> resourceStates = new ArrayList<String>();
		resourceStates.add(resourceState);
		return this.getOperate(resources, roleGuidList, resourceStates);
	}

	/**
	 * 根据资源、用户的角色、资源状态 获取操作权限
	 *
	 * @param resource
	 * @param roleGuidList
	 * @param resourceStates
	 * @return
	 */
	public String getOperate(String resource, List<String> roleGuidList, List<String> resourceStates) {
		List<String> resources = new ArrayList<String>();
		resources.add(resource);
		return this.getOperate(resources, roleGuidList, resourceStates);
	}

	/**
	 * 根据资源、用户的角色、资源状态 获取操作权限(支持脚本表达式过滤权限)
	 *
	 * @param resource
	 * @param roleGuidList
	 * @param resourceStateList
	 * @param jsFilterParams
	 * @return
	 */
	public String getOperate(String resource, List<String> roleGuidList, List<String> resourceStateList, Map<String, Object> jsFilterParams) {
		List<String> resources = new ArrayList<String>();
		resources.add(resource);
		return this.getOperate(resources, roleGuidList, resourceStateList, jsFilterParams);
	}

	/**
	 * 根据多个资源、用户的多个角色 获取操作权限
	 *
	 * @param resourceList
	 * @param roleGuidList
	 * @param resourceStateList
	 * @return
	 */
	public String getOperate(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList) {
		// Passing null parameters means any script condition on the chosen descriptor is skipped
		// and its operate value is returned.
		return this.getOperate(resourceList, roleGuidList, resourceStateList, null);
	}

	/**
	 * 根据多个资源、用户的多个角色 获取操作权限(支持脚本表达式过滤权限)
	 *
	 * @param resourceList
	 * @param roleGuidList
	 * @param resourceStateList
	 * @param jsFilterParams
	 * @return
	 */
	public String getOperate(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList, Map<String, Object> jsFilterParams) {
		if (this.getPrivilegeDescriptors() == null) {
			return "0";
		}

		PrivilegeDescriptorDTO privilegeDescriptor = null;
		for (PrivilegeDescriptorDTO pd : this.getPrivilegeDescriptors()) {
			// A descriptor matches when its resource is listed, its state is "0" (which passes
			// whatever the state list holds) or listed, and its role is null or listed. Example:
			// A(role null, override 1, "x") and B(role g1, override 2, "y") on one resource with
			// state "0": roles [g1] give "y", roles [g2] give "x".
			if (((resourceList.contains(pd.getResourceid()))
					&& (pd.getResourcests().equals("0") || resourceStateList.contains(pd.getResourcests())))
					&& (pd.getRoleguid() == null || (roleGuidList.contains(pd.getRoleguid())))
					&& (privilegeDescriptor == null
					|| pd.getOverride().intValue() > privilegeDescriptor.getOverride().intValue())) {
				privilegeDescriptor = pd;
			}
		}

		if (privilegeDescriptor == null) {
			return "0";
		}

		// The condition is judged only after the winner is chosen, so a failed condition yields
		// "0" with no fallback to a lower-override match. A null script result, or one that
		// ParseUtil does not read as true, also yields "0".
		if (privilegeDescriptor.getCondition() != null
				&& privilegeDescriptor.getCondition().trim().length() != 0
				&& jsFilterParams != null) {
			ScriptContext jsResult=ScriptUtil.eval(privilegeDescriptor.getCondition(), jsFilterParams);
			boolean conditionMet= jsResult==null?false:ParseUtil.getBoolean(jsResult.getResultValue(),false);
			if(conditionMet){
				return privilegeDescriptor.getOperate();
			}
			return "0";
		}

		return privilegeDescriptor.getOperate();
	}

	public List<PrivilegeDescriptorDTO> getPrivilegeDescriptors() {
		return privilegeDescriptors;
	}

	public void setPrivilegeDescriptors(List<PrivilegeDescriptorDTO> privilegeDescriptors) {
		this.privilegeDescriptors = privilegeDescriptors;
		// Drops the resource-id cache so that getResources rebuilds it from the new list.
		this.resources = null;
	}

	/**
	 * 返回此权限包含的所有资源ID
	 *
	 * @return
	 */
	public List<String> getResources() {
		// Built from the descriptors on the first call and kept until setPrivilegeDescriptors or
		// mergePrivilegeDescriptor changes them.
		if (this.resources == null) {
			this.resources = new ArrayList<String>();
			for (PrivilegeDescriptorDTO pd : this.getPrivilegeDescriptors()) {
				if (!this.resources.contains(pd.getResourceid())) {
					this.resources.add(pd.getResourceid());
				}
			}
		}
		return this.resources;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * 根据指定资源和用户角色 获取对应的权限描述列表
	 *
	 * @param resourceList
	 * @param roleGuidList
	 * @param resourceStateList
	 * @return
	 */
	public List<PrivilegeDescriptorDTO> getPrivilegeDescriptors(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList) {
		List<PrivilegeDescriptorDTO> result = new ArrayList<PrivilegeDescriptorDTO>();
		if (this.getPrivilegeDescriptors() == null) {
			return result;
		}

		Map<String, List<PrivilegeDescriptorDTO>> mapResult = new HashMap<String, List<PrivilegeDescriptorDTO>>();

		// An empty or null resource list means every resource held here.
		if (resourceList == null || resourceList.size() == 0) {
			resourceList = getResources();
		}

		// Each requested resource gets a bucket first, so the lookup below finds a list for any
		// descriptor that passed the resource check.
		for (String resource : resourceList) {
			mapResult.put(resource, new ArrayList<PrivilegeDescriptorDTO>());
		}
		for (PrivilegeDescriptorDTO pd : this.getPrivilegeDescriptors()) {
			if (!resourceList.contains(pd.getResourceid())) {
				continue;
			}
			// Role filtering applies only when roles are given, and a descriptor with a null role
			// passes either way.
			if (roleGuidList != null && roleGuidList.size() > 0
					&& pd.getRoleguid() != null && !roleGuidList.contains(pd.getRoleguid())) {
				continue;
			}
			// Unlike getOperate, an empty or null state list admits only descriptors whose state
			// is "0".
			if (resourceStateList != null && resourceStateList.size() > 0) {
				if (!pd.getResourcests().equals("0") && !resourceStateList.contains(pd.getResourcests())) {
					continue;
				}
			} else {
				if (!pd.getResourcests().equals("0")) {
					continue;
				}
			}
			mapResult.get(pd.getResourceid()).add(pd);
		}

		// Keeps the highest override per resource, the first one met on ties, and leaves out
		// resources with no match. Output order follows HashMap iteration, not input order.
		for (List<PrivilegeDescriptorDTO> resourceDescriptors : mapResult.values()) {
			PrivilegeDescriptorDTO highest = null;
			for (PrivilegeDescriptorDTO pd : resourceDescriptors) {
				if (highest == null || pd.getOverride() > highest.getOverride()) {
					highest = pd;
				}
			}
			if (highest != null) result.add(highest);
		}

		return result;
	}

	/**
	 * 按条件过滤当前权限容器包含的权限描述符，并生成新的权限容器
	 *
	 * @param resourceList
	 * @param roleGuidList
	 * @param resourceStateList
	 * @return
	 */
	public PrivilegeDescriptorContainer createChildContainer(List<String> resourceList, List<String> roleGuidList, List<String> resourceStateList) {
		List<PrivilegeDescriptorDTO> list = getPrivilegeDescriptors(resourceList, roleGuidList, resourceStateList);
		// The child has no group name and at most one descriptor per resource.
		return new PrivilegeDescriptorContainerImpl(list);
	}

	/**
	 * 合并权限
	 *
	 * @param mergePrivilegeDescriptors
	 */
	@Override
	public void mergePrivilegeDescriptor(List<PrivilegeDescriptorDTO> mergePrivilegeDescriptors) {
		// An empty container adopts the given list itself. Otherwise the entries are appended to
		// the current list, duplicates included.
		if (privilegeDescriptors == null || privilegeDescriptors.size() == 0) {
			privilegeDescriptors = mergePrivilegeDescriptors;
		} else {
			privilegeDescriptors.addAll(mergePrivilegeDescriptors);
		}
		// Merged descriptors may bring new resource ids, so the cache must be rebuilt.
		resources = null;
	}

	@Override
	public boolean hasPrivilegeDescriptor() {
		if (privilegeDescriptors == null || privilegeDescriptors.size() == 0) {
			return false;
		}
		return true;
	}
}
