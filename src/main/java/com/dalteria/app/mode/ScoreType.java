/*
 * Serializable data holder for a points type with a name, an id, a satus value and an ordid, each
 * with a getter and setter; toString prints all four.
 */
package com.dalteria.app.mode;

import java.io.Serializable;

/**
 * <p>
 * Description: 积分类型，收入支出
 * </p>
 * 
 * @ClassName: ScoreType
 * 
 */

public class ScoreType implements Serializable
{
	private String name;
	
	private int id;
	
	private int satus;
	
	private int ordid;
	
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public int getSatus()
	{
		return satus;
	}

	public void setSatus(int satus)
	{
		this.satus = satus;
	}

	public int getOrdid()
	{
		return ordid;
	}

	public void setOrdid(int ordid)
	{
		this.ordid = ordid;
	}

	@Override
	public String toString()
	{
		// Example output: ScoreType [name=x, id=1, satus=0, ordid=2].
		return "ScoreType [name=" + name + ", id=" + id + ", satus=" + satus + ", ordid="
				+ ordid + "]";
	}
	
	
	
}
