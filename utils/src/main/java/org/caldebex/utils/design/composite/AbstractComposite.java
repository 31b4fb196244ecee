package org.caldebex.utils.design.composite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

import org.caldebex.utils.collections.BufferDelegate;

public abstract class AbstractComposite<DataT, ChildT extends Component<DataT,ChildT>> 
	extends BufferDelegate<ChildT>
	implements Composite<DataT, ChildT>
{

	public static final String PATH_SEPARATOR = ".";

	public AbstractComposite()
	{
		super(new ArrayList<ChildT>());
	}

	public AbstractComposite(Collection<ChildT> list)
	{
		super(list);
	}
	
	@Override
	public Composite<DataT, ChildT> getComposite()
	{
		return this;
	}

	@Override
	public ChildT getByPath(String path)
	{
		// Walks the path one token at a time, matching each token against children's toString();
		// "a.b" returns the child "b" of child "a". Empty tokens are skipped by StringTokenizer,
		// so "a..b" equals "a.b".
		StringTokenizer st = new StringTokenizer(path, PATH_SEPARATOR);
		Component<DataT, ChildT> parent = this;
		search: 
		while(st.hasMoreTokens()){
			String pathPart = st.nextToken();
			Composite<DataT, ChildT> composite = parent.getComposite();
			// A leaf reached before the path is exhausted ends the search with null.
			if (composite == null){//not Composite, but we still have some path tokens
				return null;
			}
			for(ChildT child : composite){
				if(pathPart.equals(child.toString())){
					parent = child;
					if(!st.hasMoreTokens()){
						//no more tokens - it's the object we're searching for
						return child;
					}else{
						//continue searching our path
						continue search;
					}
				}
			}//for(children)
			//no child matches this path part
			return null;
		}//while(tokens)
		//path was wrong
		return null;
	}

	@Override
	public ChildT extract() throws Exception
	{
		//TODO not clear actually...
		return null;
	}

	@Override
	public void insert(ChildT obj) throws Exception
	{
		//TODO not clear actually...
	}
}//class
