/*
 * Serializable bean that holds one occurrence's code, description and timestamp. The binding
 * stub's Axis bean serializers map its getter and setter pairs to and from XML.
 */
package leao.integracao.sliic.com;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One occurrence of an expedition order, as the service returns it.
 */
public class OcorrenciaExpedicao implements Serializable {
	private static final long serialVersionUID = 1L;
	private String codigo;
	private String descricao;
	private Calendar data;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Calendar getData() {
		return data;
	}

	public void setData(Calendar data) {
		this.data = data;
	}
}
